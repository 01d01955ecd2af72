// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener, which no registry serves under this name: the members TaskCallback calls.
package callbacks;

public interface TransformCallback {
}
