// Stand-in for CameraX's FutureChain/Futures submit helper, which no registry serves under this name: the members SwitchingCallback.kt calls.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class FutureTasks {
    public static Object submit(Executor executor, Runnable task) {
        FutureTask<Object> future = new FutureTask<>(task, null);
        executor.execute(future);
        return future;
    }
}
