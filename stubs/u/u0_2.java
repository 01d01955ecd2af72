// Stand-in for a CameraX camera2 defaults holder, which no registry serves under this name: the members DispatchHolder reads.
package u;

public final class u0_2 {
    public static final a0_2 u_3 = new a0_2();
}
