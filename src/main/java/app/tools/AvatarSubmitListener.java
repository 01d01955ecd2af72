/*
 * Starts a download when the submit button of an avatar dialog is clicked. The click checks the
 * text field, shows the button and progress bar as busy, and makes sure the target folder exists
 * under the storage base directory. It then builds a request, registers it in the shared request
 * queue and submits it to the network executor. Progress goes back to the same button and bar, and
 * completion goes to an AvatarDownloadListener that holds the activity, dialog, folder and field.
 */
package app.tools;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.downloader.core.Core;
import com.downloader.core.DefaultExecutorSupplier;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.camera.DownloadProgressListener;
import app.util.ImageConstants;
import app.path.StoragePaths;
import callback.AvatarDownloadListener;
import androidx.appcompat.app.AlertDialog;
import strings.StringBuilderFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class AvatarSubmitListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;
    public final MaterialButton button;
    public final AlertDialog dialog;
    public final String dir;
    public final String fileName;
    public final TextInputEditText input;
    public final TextInputLayout layout;
    public final ProgressBar progress;

    @Override
    public final void onClick(View view) {
        AvatarMakeActivity avatarMakeActivity = this.activity;
        TextInputEditText textInputEditText = this.input;
        TextInputLayout textInputLayout = this.layout;
        Button button = this.button;
        ProgressBar progressBar = this.progress;
        String directory = this.dir;
        String fileName = this.fileName;
        AlertDialog appDialog = this.dialog;
        Objects.requireNonNull(avatarMakeActivity);
        // Null or zero-length text only sets an error on the layout and returns, so no folder is
        // made and nothing is queued. The error stays until something disables it, such as
        // InputErrorResetWatcher on the same layout.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError("请输入文件名称");
            textInputLayout.setErrorEnabled(true);
            return;
        }
        button.setText("请稍等");
        progressBar.setVisibility(View.VISIBLE);
        // The folder is created only when it is missing, and both calls use the same base
        // directory plus folder name.
        if (!StoragePaths.exists(StoragePaths.baseDir().concat(directory))) {
            StoragePaths.createDir(StoragePaths.baseDir().concat(directory));
        }
        DownloadRequest taskRequest = new DownloadRequest(new DownloadRequestBuilder(fileName, StoragePaths.baseDir().concat(directory), String.valueOf(textInputEditText.getText())));
        taskRequest.readTimeout = ImageConstants.READ_TIMEOUT;
        taskRequest.connectTimeout = ImageConstants.CONNECT_TIMEOUT;
        taskRequest.onProgressListener = new DownloadProgressListener(button, progressBar, 6);
        taskRequest.onDownloadListener = new AvatarDownloadListener(avatarMakeActivity, progressBar, appDialog, directory, textInputEditText);
        String rootDir = taskRequest.url;
        String subDir = taskRequest.dirPath;
        String leafName = taskRequest.fileName;
        // Joins url, folder path and file name with the platform separator, so the same three
        // values always give the same download id.
        String key = StringBuilderFactory.create(rootDir).append(File.separator).append(subDir).append(File.separator).append(leafName).toString();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking turns the signed byte into 0 to 255, and values under 16 get a leading
                // zero so each byte is two hex digits: byte -1 gives 255 and "ff", byte 10 gives
                // 10 and "0a".
                int value = b & 255;
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            // The id is the String hash of the hex digest, so it can be negative. A second request
            // with the same key replaces the first entry in the queue map.
            taskRequest.downloadId = sb.toString().hashCode();
            DownloadRequestQueue taskManager = DownloadRequestQueue.getInstance();
            ((Map) taskManager.currentRequestMap).put(taskRequest.downloadId, taskRequest);
            // Set after the map entry and before submission, so the runnable sees both values.
            // Each request takes the next value of the shared counter.
            taskRequest.status = 1;
            taskRequest.sequenceNumber = ((AtomicInteger) taskManager.sequenceGenerator).incrementAndGet();
            ((DefaultExecutorSupplier) Core.getInstance().executorSupplier).networkExecutor.submit(new DownloadRunnable(taskRequest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 and UTF-8 are required on every Java platform, so these checked exceptions are
            // only rewrapped as unchecked.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException("UnsupportedEncodingException", e2);
        }
    }

    public AvatarSubmitListener(AvatarMakeActivity activity, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton, ProgressBar progressBar, String dir, String fileName, AlertDialog dialog) {
        this.activity = activity;
        this.input = textInputEditText;
        this.layout = textInputLayout;
        this.button = materialButton;
        this.progress = progressBar;
        this.dir = dir;
        this.fileName = fileName;
        this.dialog = dialog;
    }
}
