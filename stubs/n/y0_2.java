// Stand-in for a CameraX camera2 blend colour, which no registry serves under this name: the type kb.x3_2 names.
package n;

public class y0_2 {
}
