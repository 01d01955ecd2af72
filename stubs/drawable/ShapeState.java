// Stand-in for discrete-seekbar's MarkerDrawable (org.adw.library, not served) as TaskRunner's frame runnable sees it: the open and close animation.
package drawable;

import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import app.image.TaskRunner;

public abstract class ShapeState extends Drawable {
    public final Runnable updateRunnable = new TaskRunner(this, 4);
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public long startTime;
    public int duration;
    public boolean running;
    public boolean closing;
    public float openFraction;
    public float startFraction;

    /** Moves the open fraction from where the animation started toward open (1) or closed (0). */
    public static void applyProgress(ShapeState state, float progress) {
        float target = state.closing ? 0f : 1f;
        state.openFraction = state.startFraction + (target - state.startFraction) * progress;
        state.invalidateSelf();
    }

    public abstract void notifyFinished();
}
