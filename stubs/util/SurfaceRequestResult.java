// Stand-in for CameraX's SurfaceRequest, which no registry serves under this name: the members DispatchTask calls.
package util;

import android.util.Size;

public class SurfaceRequestResult {
    public Size resolution;
}
