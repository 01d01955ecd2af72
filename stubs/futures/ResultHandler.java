// Stand-in for CameraX's FutureCallback, which no registry serves under this name: the members TaggedHandler and callbacks.ResourceReleaser implement.
package futures;

public interface ResultHandler {
    void onResult(Object result);

    void onFailure(Throwable e);
}
