// Stand-in for CameraX's capture result listener hub (camera-camera2), which no registry serves under this name: the members DispatchTask calls.
package app.camera;

import java.util.HashSet;

public class ResultFilterHub {
    public static int flags;
    public Object listeners = new HashSet();
}
