// Stand-in for Glide's package-private GifFrameLoader: the fields drawable/TypedDrawableWrapper reads and clears.
package glide;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class GifFrameLoader {
    /** The decoder. */
    public Object gifDecoder;
    /** The frame callbacks. */
    public final List<Object> callbacks = new ArrayList<>();
    public Requests requestManager;
    public BitmapPool bitmapPool;
    public boolean isRunning;
    /** The current frame's target. */
    public DelayTarget current;
    public boolean isCleared;
    /** The next frame's target. */
    public DelayTarget next;
    /** The first frame. */
    public Bitmap firstFrame;
    /** The pending frame's target. */
    public DelayTarget pendingTarget;
    /** The first frame's size in bytes. */
    public int firstFrameSize;

    /** Glide's RequestManager: clears a frame's target. */
    public interface Requests {
        void clear(DelayTarget target);
    }
}
