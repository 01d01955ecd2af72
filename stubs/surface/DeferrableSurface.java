// Stand-in for CameraX's DeferrableSurface, which no registry serves under this name: the members DispatchTask calls.
package surface;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static boolean DEBUG;
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public Future terminationFuture;
    public boolean closed;
    public int useCount;

    public void close() {
        // Only sets closed; CameraX's close also completes termination once useCount is 0.
        closed = true;
    }

    public void notifyTerminated(String message, int active, int total) {
    }
}
