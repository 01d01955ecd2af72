// Stand-in for CameraX's ImagePipeline request holder, which no registry serves under this name: the members DispatchTask calls.
package util;

public class ProcessorPipeline {
    public app.util.OutputRequest request;
}
