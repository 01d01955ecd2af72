// Stand-in for CameraX's Preconditions and Futures.submit, which no registry serves under this name: the members DispatchTask, ReleaseCompleter and TaskCallback calls.
package transfer;

import java.util.concurrent.Executor;

public final class Checks {
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object submit(Executor executor, Runnable task) {
        executor.execute(task);
        return null;
    }
}
