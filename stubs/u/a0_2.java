// Stand-in for a CameraX camera2 config, which no registry serves under this name: the type DispatchHolder names.
package u;

public class a0_2 {
}
