/*
 * Sets the progress bar on the mixing thread's activity to a fraction scaled to a percentage,
 * truncated by the int cast; for example, 0.456 becomes 45. Because it changes a view, Android
 * requires it to run on the main thread.
 */
package app.listeners;

import androidx.core.widget.ContentLoadingProgressBar;

import com.baoyan.scanzhaiji.R;

public final class ProgressUpdater implements Runnable {
    public final BitmapMixThread host;
    public final float progress;

    public ProgressUpdater(BitmapMixThread host, float progress) {
        this.host = host;
        this.progress = progress;
    }

    @Override
    public final void run() {
        BitmapMixThread host = this.host;
        float progress = this.progress;
        ((ContentLoadingProgressBar) host.activity.findViewById(R.id.progress_bar)).setProgress((int) (progress * 100.0f));
    }
}
