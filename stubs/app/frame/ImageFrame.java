// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under the zoom controls' name, which no registry serves: the completer ZoomControl and RequestHelper complete or fail.
package app.frame;

public class ImageFrame extends frames.ImageFrame {
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
