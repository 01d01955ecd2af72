// Stand-in for androidx.core's ViewCompat statics, which no registry serves under this name: the members ToolbarWindowCallback reads.
package z0;

import java.util.WeakHashMap;

public final class a1_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
