package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import glide.DelayTarget;
import glide.GifDrawable;
import glide.StandardGifDecoder;

import glide.GifFrameLoader;

public class TypedDrawableWrapper extends DrawableWrapper {

    // 0 wraps a plain drawable; any other value wraps a GifDrawable
    public final int type;

    public TypedDrawableWrapper(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public int getSize() {
        int intrinsicWidth;
        switch (this.type) {
            case 0:
                intrinsicWidth = this.drawable.getIntrinsicWidth();
                // Four bytes per pixel, at least 1: 100 x 50 gives 20000. A drawable with no
                // intrinsic size reports -1, so the product can be negative and falls back to 1.
                return Math.max(1, this.drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                GifFrameLoader frameLoader = ((GifDrawable) this.drawable).b.a;
                StandardGifDecoder decoder = (StandardGifDecoder) frameLoader.a;
                int size = decoder.d.limit() + decoder.i.length;
                // Each int in decoder.j counts 4 bytes. With limit 2000, a 500-byte block, 1000
                // ints and n 300, this gives 4000 + 2500 + 300 = 6800.
                return decoder.j.length * 4 + size + frameLoader.n;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (this.type) {
            case 0:
                return this.drawable.getClass();
            default:
                // Every non-zero type reports GifDrawable, whatever the runtime class.
                return GifDrawable.class;
        }
    }

    @Override
    public void initialize() {
        switch (this.type) {
            case 1:
                ((GifDrawable) this.drawable).a().prepareToDraw();
                return;
            default:
                super.initialize();
                return;
        }
    }

    @Override
    public void recycle() {
        switch (this.type) {
            case 0:
                // Type 0 holds a plain drawable, so there is nothing to release.
                return;
            default:
                GifDrawable animatedDrawable = (GifDrawable) this.drawable;
                // Stopped before its frame loader's buffers and targets are released below.
                animatedDrawable.stop();
                animatedDrawable.A = true;
                GifFrameLoader frameLoader = animatedDrawable.b.a;
                frameLoader.c.clear();
                Bitmap bitmap = frameLoader.l;
                if (bitmap != null) {
                    frameLoader.e.put(bitmap);
                    // Each field is nulled after being handed back, so a repeated call skips it.
                    frameLoader.l = null;
                }
                frameLoader.f = false;
                DelayTarget firstTarget = frameLoader.i;
                if (firstTarget != null) {
                    frameLoader.d.l(firstTarget);
                    frameLoader.i = null;
                }
                DelayTarget secondTarget = frameLoader.k;
                if (secondTarget != null) {
                    frameLoader.d.l(secondTarget);
                    frameLoader.k = null;
                }
                DelayTarget thirdTarget = frameLoader.m;
                if (thirdTarget != null) {
                    frameLoader.d.l(thirdTarget);
                    frameLoader.m = null;
                }
                // release the decoder's buffers back to their pools
                StandardGifDecoder decoder = (StandardGifDecoder) frameLoader.a;
                decoder.l = null;
                byte[] block = decoder.i;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) decoder.c.u;
                    // Without a pool, the array is simply dropped.
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = decoder.j;
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) decoder.c.u;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap previousBitmap = decoder.m;
                if (previousBitmap != null) {
                    ((BitmapPool) decoder.c.h).put(previousBitmap);
                }
                decoder.m = null;
                decoder.d = null;
                decoder.s = null;
                byte[] workBuffer = decoder.e;
                if (workBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) decoder.c.u;
                    if (arrayPool != null) {
                        arrayPool.put(workBuffer);
                    }
                }
                frameLoader.j = true;
                return;
        }
    }
}
