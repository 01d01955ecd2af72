// Stand-in for a CameraX future holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.util;

import java.util.concurrent.Future;

public class i2_2 {
    public Future<?> d;
}
