// Stand-in for CameraX's Consumer of a result, which no registry serves under this name: the members DispatchTask calls.
package surface;

public interface OutputCallback {
    void onResult(Object value);
}
