// Stand-in for CameraX's ImageAnalysis internals, which no registry serves under this name: the members DispatchTask calls.
package app.util;

import android.util.Size;

import config.SessionConfig;
import surface.DeferrableSurface;
import surface.SurfaceSettings;

public class ImageCaptureBinder {
    public final Lock lock = new Lock();
    public DeferrableSurface surface;
    public SessionConfig session;

    public boolean isCameraUsable(String cameraId) {
        return false;
    }

    public SessionConfig.Builder createSession(String cameraId, SurfaceSettings settings, Size size) {
        return new SessionConfig.Builder();
    }

    public void notifyUpdated() {
    }

    public static class Lock {
        public void detach() {
        }
    }
}
