// Stand-in for CameraX's ImageCapture take-picture request, which no registry serves under this name: the members DispatchTask calls.
package app.util;

import util.Camera2Impl;
import util.OutputOptions;

public class OutputRequest {
    public Object listener;
    public Camera2Impl camera;
    public int captureId;
    public OutputOptions outputPath;
    public Object metadata;
}
