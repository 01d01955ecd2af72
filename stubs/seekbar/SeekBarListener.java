// Stand-in for discrete-seekbar's DiscreteSeekBar.OnProgressChangeListener (org.adw.library, not served), under the name the app calls.
package seekbar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public interface SeekBarListener {
    void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

    void onStartTrackingTouch(DiscreteSeekBar seekBar);

    void onStopTrackingTouch(DiscreteSeekBar seekBar);
}
