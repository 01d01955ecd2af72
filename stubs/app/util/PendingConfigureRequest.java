// Stand-in for a CameraX use-case surface reset request, which no registry serves under this name: the members DispatchTask calls.
package app.util;

import android.util.Size;

import surface.ConfigurableSurface;

public class PendingConfigureRequest implements ConfigurableSurface {
    public int type;
    public Object owner;
    public String cameraId;
    public Object settings;
    public Size size;
}
