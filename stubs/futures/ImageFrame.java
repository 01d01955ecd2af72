// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, which no registry serves under this name: the members SwitchingCallback.kt calls.
package futures;

public class ImageFrame {
    public Object value;
    public Throwable error;

    /**
     * Always true here; Completer gives false once its future is already done.
     */
    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
