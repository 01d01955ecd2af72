// Stand-in for CameraX's Preconditions (with emoji2's checkArgument) and Futures.submit, which no registry serves under this name: the members DispatchTask, ReleaseCompleter, TaskCallback, StatusLine and RequestHelper call.
package transfer;

import androidx.core.util.Pools;

import java.util.concurrent.Executor;

public final class Checks {
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void addCallback(boolean state, String message) {
        checkState(state, message);
    }

    public static void check(boolean argument, String message) {
        if (!argument) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object submit(Executor executor, Runnable task) {
        executor.execute(task);
        // Gives null where CameraX's Futures.submit gives a future, so callers get nothing to wait
        // on.
        return null;
    }

    /**
     * Glide's FactoryPools.threadSafe: a thread-safe pool of at most maxSize instances. The decode
     * jobs its factory would make are not in this project, so acquire gives null until one is
     * released.
     */
    public static Object create(int maxSize, Object factory) {
        return new Pools.SynchronizedPool<>(maxSize);
    }
}
