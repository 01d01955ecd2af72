// Stand-in for CameraX's SurfaceProcessor output registry, which no registry serves under this name: the members DispatchTask calls.
package surface;

import java.util.HashSet;
import java.util.Set;

public class SurfaceGroupRegistry {
    public final Object lock = new Object();
    public final Set members = new HashSet();
    public Binding binding;
    public Object cache;

    public interface Binding {
        void close(Object reason);
    }
}
