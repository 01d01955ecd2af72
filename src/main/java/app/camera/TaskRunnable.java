/*
 * Provides three shared runnables distinguished by id; running ids 0 or 1 does nothing, and any
 * other id only reads the default camera state holder into a local.
 */
package app.camera;

import app.util.CameraStateHolder;
import state.StateHolders;

public final class TaskRunnable implements Runnable {
    public final int id;
    public static final TaskRunnable INSTANCE_A = new TaskRunnable(0);
    public static final TaskRunnable INSTANCE_B = new TaskRunnable(1);
    public static final TaskRunnable INSTANCE_C = new TaskRunnable(2);

    public TaskRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                break;
            case 1:
                break;
            default:
                CameraStateHolder cameraStateHolder = StateHolders.DEFAULT;
                break;
        }
    }
}
