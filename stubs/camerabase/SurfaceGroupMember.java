// Stand-in for CameraX's CameraInternal, which no registry serves under this name: the members TaskCallback calls.
package camerabase;

public interface SurfaceGroupMember {
}
