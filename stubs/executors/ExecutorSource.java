// Stand-in for CameraX's CameraXExecutors, which no registry serves under this name: the members SwitchingCallback.kt calls.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorSource {
    public static Executor direct() {
        return Runnable::run;
    }
}
