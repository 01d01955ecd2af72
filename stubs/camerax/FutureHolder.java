// Stand-in for a CameraX future holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

import java.util.concurrent.Future;

public class FutureHolder {
    public Future<?> d;
}
