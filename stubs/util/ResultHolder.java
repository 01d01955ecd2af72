// Stand-in for CameraX's ImageCapture.OnImageSavedCallback, which no registry serves under this name: the type DispatchTask and PhotoCaptureErrorListener name.
package util;

import androidx.camera.core.ImageCapture;

public interface ResultHolder extends ImageCapture.OnImageSavedCallback {
}
