// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl, which no registry serves under this name: the members DispatchHolder calls.
package z0;

import androidx.core.view.WindowInsetsCompat;

public class p1_2 {
    public WindowInsetsCompat b() {
        return new WindowInsetsCompat.Builder().build();
    }
}
