// Stand-in for CameraX's SurfaceRequest, which no registry serves under this name: the members TaskCallback calls.
package app.util;

import android.util.Size;

public class SurfaceRequestResult {
    public Size resolution;
}
