// Stand-in for Glide's package-private GifFrameLoader: the fields drawable/TypedDrawableWrapper reads and clears.
package glide;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class GifFrameLoader {
    /** The decoder. */
    public Object a;
    /** The frame callbacks. */
    public final List<Object> c = new ArrayList<>();
    public Requests d;
    public BitmapPool e;
    public boolean f;
    /** The current frame's target. */
    public DelayTarget i;
    public boolean j;
    /** The next frame's target. */
    public DelayTarget k;
    /** The first frame. */
    public Bitmap l;
    /** The pending frame's target. */
    public DelayTarget m;
    /** The first frame's size in bytes. */
    public int n;

    /** Glide's RequestManager: clears a frame's target. */
    public interface Requests {
        void l(DelayTarget target);
    }
}
