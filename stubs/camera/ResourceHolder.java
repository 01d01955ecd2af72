// Stand-in for CameraX's deferrable-surface repository entry, which no registry serves under this name: the members DispatchTask calls.
package camera;

import app.camera.CameraRegistry;

public class ResourceHolder {
    public CameraRegistry registry;
    public Listener listener;

    public interface Listener {
        void onRelease(ResourceHolder holder);
    }
}
