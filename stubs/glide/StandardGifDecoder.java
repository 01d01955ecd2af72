// Stand-in for Glide's StandardGifDecoder, whose buffers Glide keeps private: the fields drawable/TypedDrawableWrapper reads and clears.
package glide;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class StandardGifDecoder {
    public BitmapProvider c;
    /** The raw GIF data. */
    public ByteBuffer d;
    /** The block buffer. */
    public byte[] e;
    /** The main pixels. */
    public byte[] i;
    /** The main scratch. */
    public int[] j;
    /** The header. */
    public Object l;
    /** The previous image. */
    public Bitmap m;
    /** Whether the first frame is transparent. */
    public Boolean s;

    /** Glide's GifBitmapProvider: its bitmap pool and array pool. */
    public static class BitmapProvider {
        public BitmapPool h;
        public ArrayPool u;
    }
}
