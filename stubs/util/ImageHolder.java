// Stand-in for a CameraX image holder, which no registry serves under this name: the members DispatchTask calls.
package util;

public class ImageHolder {
}
