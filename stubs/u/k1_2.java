// Stand-in for a CameraX camera2 config request, which no registry serves under this name: the type kb.x3_2 names.
package u;

public class k1_2 {
}
