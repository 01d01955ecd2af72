// Stand-in for a CameraX callback holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

import java.util.LinkedHashSet;
import java.util.Set;

public class CallbackHolder {
    public final Object b = new Object();
    public final Set<StateCallback> c = new LinkedHashSet<>();
    public final Set<StateCallback> e = new LinkedHashSet<>();
}
