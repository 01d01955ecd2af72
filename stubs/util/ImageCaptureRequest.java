// Stand-in for CameraX's ImageProxy of a capture, which no registry serves under this name: the members DispatchTask calls.
package util;

public class ImageCaptureRequest {
    public Config getConfig() {
        return new Config();
    }

    public static class Config {
        public int getRotation() {
            return 0;
        }
    }
}
