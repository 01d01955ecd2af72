// Stand-in for CameraX's FutureCallback, which no registry serves under this name: the members DispatchHolder implements.
package camerax;

public interface FutureCallback {
    void v(Throwable error);

    void w(Object result);
}
