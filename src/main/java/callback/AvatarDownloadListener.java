/*
 * Receives the outcome of one avatar download. Both outcomes first hide the progress bar and
 * dismiss the dialog. On completion the activity reloads its images and a toast reports the
 * location: dir followed directly by the name typed into input, with no separator added. On error
 * the exception is ignored and only a fixed failure toast appears.
 */
package callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.downloader.request.DownloadRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

/**
 * End of the avatar download: the name dialog closes, and on success the downloaded picture joins
 * the ready images.
 */
public final class AvatarDownloadListener implements DownloadRequest.DownloadListener {
    public final AvatarMakeActivity activity;
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final String dir;
    public final TextInputEditText input;

    public AvatarDownloadListener(AvatarMakeActivity activity, ProgressBar progressBar, AlertDialog dialog, String dir, TextInputEditText input) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.dir = dir;
        this.input = input;
    }

    @Override
    public void onDownloadComplete() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        activity.loadImages();
        Toast.makeText(activity, "已下载到" + dir + input.getText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Exception error) {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
    }
}
