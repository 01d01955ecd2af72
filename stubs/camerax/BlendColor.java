// Stand-in for a CameraX camera2 blend colour, which no registry serves under this name: the type callback.MultiRoleHolder names.
package camerax;

public class BlendColor {
}
