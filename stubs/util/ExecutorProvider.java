// Stand-in for CameraX's CameraXExecutors under TaggedHandler's name: the stand-in helpers.CameraHelpers' direct executor.
package util;

import java.util.concurrent.Executor;

import helpers.CameraHelpers;

public final class ExecutorProvider {
    public static Executor direct() {
        return CameraHelpers.directExecutor();
    }
}
