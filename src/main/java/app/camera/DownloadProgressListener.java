/*
 * Turns download progress callbacks into a 0 to 100 percentage on the given progress bar.
 */
package app.camera;

import android.widget.Button;
import android.widget.ProgressBar;

import com.downloader.request.DownloadRequest;

/**
 * Progress of a download, kind 6: the avatar download, whose bar fills as the file comes in.
 */
public final class DownloadProgressListener implements DownloadRequest.ProgressListener {
    public final Button button;
    public final ProgressBar progressBar;
    public final int kind;

    public DownloadProgressListener(Button button, ProgressBar progressBar, int kind) {
        this.button = button;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void onProgress(long done, long total) {
        // A zero or unknown total is skipped, so there is no division by zero. For example, 512 of
        // 2048 bytes gives 512*100/2048 = 25. The multiply is done in long before the int cast, so
        // large files do not overflow.
        if (total > 0) {
            progressBar.setProgress((int) (done * 100 / total));
        }
    }
}
