// Stand-in for Glide's StandardGifDecoder, whose buffers Glide keeps private: the fields drawable/TypedDrawableWrapper reads and clears.
package glide;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class StandardGifDecoder {
    public BitmapProvider bitmapProvider;
    /** The raw GIF data. */
    public ByteBuffer rawData;
    /** The block buffer. */
    public byte[] block;
    /** The main pixels. */
    public byte[] mainPixels;
    /** The main scratch. */
    public int[] mainScratch;
    /** The header. */
    public Object header;
    /** The previous image. */
    public Bitmap previousImage;
    /** Whether the first frame is transparent. */
    public Boolean isFirstFrameTransparent;

    /** Glide's GifBitmapProvider: its bitmap pool and array pool. */
    public static class BitmapProvider {
        public BitmapPool bitmapPool;
        public ArrayPool arrayPool;
    }
}
