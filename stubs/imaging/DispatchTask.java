// Stand-in for a CameraX session task, which no registry serves under this name: the members SwitchingCallback.kt calls.
package imaging;

import java.util.List;

public class DispatchTask implements Runnable {
    public final Object target;
    public final List<?> items;
    public final int kind;

    public DispatchTask(Object target, List<?> items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
