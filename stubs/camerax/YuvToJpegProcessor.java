// Stand-in for CameraX's YuvToJpegProcessor, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

import android.media.ImageWriter;

public class YuvToJpegProcessor {
    public final Object c = new Object();
    public boolean d;
    public int e;
    public ImageWriter f;
}
