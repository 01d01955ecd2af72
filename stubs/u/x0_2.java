// Stand-in for a CameraX camera2 config provider, which no registry serves under this name: the members DispatchHolder implements.
package u;

public interface x0_2 {
    a0_2 s();
}
