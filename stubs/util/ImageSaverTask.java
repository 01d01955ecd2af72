// Stand-in for CameraX's ImageSaver, which no registry serves under this name: the members DispatchTask and PhotoCaptureErrorListener calls.
package util;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageSaverTask implements Runnable {
    public OutputOptions options;
    public Executor callbackExecutor;
    public ImageSaveResult holder;

    public ImageSaverTask(ImageCaptureRequest image, int captureId, int rotation, OutputOptions options, int cameraRotation, Object metadata) {
        this.options = options;
    }

    public ImageSaverTask(ResultHolder callback) {
        this.holder = new ImageSaveResult();
        this.holder.value = callback;
    }

    public boolean writeToUri(File source, Uri uri) {
        return false;
    }

    public void finishUri(Uri uri) {
    }

    public void writeTo(File source, OutputStream stream) throws IOException {
    }

    public void reportError(ImageSaveError error, String message, Exception cause) {
    }

    @Override
    public void run() {
    }
}
