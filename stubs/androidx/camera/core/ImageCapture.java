// Stand-in for CameraX's ImageCapture (camera-core), which no registry serves: the members the camera screens call; a capture writes a plain picture to the file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private int flashMode = FLASH_MODE_OFF;

    ImageCapture() {
    }

    public void takePicture(final OutputFileOptions outputFileOptions, Executor executor, final OnImageSavedCallback callback) {
        final File file = outputFileOptions.file;
        ImageCaptureException error = null;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Always a 64×48 gray PNG, whatever the file name, where CameraX saves the camera's JPEG.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        // The file is written synchronously on the calling thread and only the callback goes to
        // the executor, while CameraX saves in the background.
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write " + file, e);
        }
        final ImageCaptureException failure = error;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
                }
            }
        });
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /**
         * captureMode is dropped and flashMode is never read, though CameraX applies both.
         */
        public ImageCapture build() {
            ImageCapture imageCapture = new ImageCapture();
            imageCapture.flashMode = flashMode;
            return imageCapture;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }
}
