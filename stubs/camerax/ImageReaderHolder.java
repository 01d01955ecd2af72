// Stand-in for a CameraX image reader holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

import android.media.ImageReader;
import android.view.Surface;

public class ImageReaderHolder {
    public final Object i = new Object();
    public boolean j;
    public ImageReader k;
    public Surface l;
    public Release q;

    public interface Release {
        void a();
    }
}
