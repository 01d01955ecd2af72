// Stand-in for discrete-seekbar's MarkerDrawable.MarkerAnimationListener (org.adw.library, not served): what DiscreteIndicator and IndicatorHolder implement.
package markers;

public interface MarkerListener {
    void onOpened();

    void onClosed();
}
