// Stand-in for discrete-seekbar's DiscreteSeekBar (org.adw.library, not served): a platform SeekBar with the members the app calls, and the thumb, bubble and default TaskRunner reads.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.camera.BubbleIndicator;
import drawable.SeekThumbDrawable;
import seekbar.SeekBarListener;

public class DiscreteSeekBar extends SeekBar {
    public SeekThumbDrawable b;
    public BubbleIndicator V;

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(SeekBarListener listener) {
        // Takes the platform SeekBar's single change-listener slot, so a later
        // setOnSeekBarChangeListener replaces it, whereas discrete-seekbar keeps its own listener
        // field.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }
}
