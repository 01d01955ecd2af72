// Stand-in for a CameraX result holder, which no registry serves under this name: the members DispatchTask calls.
package util;

public class ImageSaveResult {
    public Object value;
}
