// Stand-in for CameraX's Preview internals, which no registry serves under this name: the members DispatchTask calls.
package util;

import android.util.Size;

import config.SessionConfig;
import surface.PreviewSettings;

public class Camera2Provider {
    public static CameraQuirks quirks;
    public SessionConfig activeSession;

    public boolean isReady(String cameraId) {
        return false;
    }

    public SessionConfig.Builder createSession(String cameraId, PreviewSettings settings, Size size) {
        return new SessionConfig.Builder();
    }

    public void notifyUpdated() {
    }
}
