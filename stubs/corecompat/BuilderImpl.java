// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl, which no registry serves under this name: the members DispatchHolder calls.
package corecompat;

import androidx.core.view.WindowInsetsCompat;

public class BuilderImpl {
    public WindowInsetsCompat b() {
        return new WindowInsetsCompat.Builder().build();
    }
}
