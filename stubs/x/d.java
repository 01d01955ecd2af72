// Stand-in for CameraX's FutureCallback, which no registry serves under this name: the members DispatchHolder implements.
package x;

public interface d {
    void v(Throwable error);

    void w(Object result);
}
