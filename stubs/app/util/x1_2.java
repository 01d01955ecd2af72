// Stand-in for a CameraX image reader holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.util;

import android.media.ImageReader;
import android.view.Surface;

public class x1_2 {
    public final Object i = new Object();
    public boolean j;
    public ImageReader k;
    public Surface l;
    public Release q;

    public interface Release {
        void a();
    }
}
