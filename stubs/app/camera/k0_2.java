// Stand-in for a CameraX callback holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.camera;

import java.util.LinkedHashSet;
import java.util.Set;

public class k0_2 {
    public final Object b = new Object();
    public final Set<d1_2> c = new LinkedHashSet<>();
    public final Set<d1_2> e = new LinkedHashSet<>();
}
