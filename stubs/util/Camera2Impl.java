// Stand-in for CameraX's ImageCapture internals, which no registry serves under this name: the members DispatchTask calls.
package util;

import android.util.Size;

import java.util.concurrent.Executor;

import config.SessionConfig;
import surface.DeferrableSurface;
import surface.SessionSettings;

public class Camera2Impl {
    public DeferrableSurface previewSurface;
    public Object outputRequest;
    public Object pendingRequest;
    public SessionConfig activeSession;
    public SessionConfig.Builder pendingSession;
    public Executor executor;
    public int rotation;

    public boolean isReady(String cameraId) {
        return false;
    }

    public SessionConfig.Builder createPendingSession(String cameraId, SessionSettings settings, Size size) {
        return new SessionConfig.Builder();
    }

    public void notifyUpdated() {
    }
}
