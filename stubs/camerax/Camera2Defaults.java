// Stand-in for a CameraX camera2 defaults holder, which no registry serves under this name: the members DispatchHolder reads.
package camerax;

public final class Camera2Defaults {
    public static final Camera2Config u_3 = new Camera2Config();
}
