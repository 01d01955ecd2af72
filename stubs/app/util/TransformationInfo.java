// Stand-in for CameraX's SurfaceRequest.TransformationInfo, which no registry serves under this name: the members TaskCallback calls.
package app.util;

import android.graphics.Rect;

public class TransformationInfo {
    public Rect cropRect;
    public int rotationDegrees;
    public int targetRotation;
}
