// Stand-in for CameraX's SurfaceOutput, which no registry serves under this name: the members DispatchTask calls.
package surface;

public class SurfaceGroupMember {
}
