/*
 * Wraps either a plain drawable (type 0) or a GifDrawable (any other type) and gives Glide its
 * byte size, resource class, preparation and release steps for each. For a GIF the size adds up
 * the decoder's raw data, pixel buffers and first frame. recycle stops the animation, clears
 * pending frame loads and returns bitmaps and arrays to the pools they came from. Non-zero types
 * cast the drawable to GifDrawable, so they need one at construction.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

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
                // Counts 4 bytes per pixel: 100 by 50 gives 20000. Math.max keeps the result at
                // least 1 when the product is zero or negative, as with a missing intrinsic size
                // of -1.
                return Math.max(1, this.drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                // Casts without checking, so a non-GIF drawable with a non-zero type throws
                // ClassCastException here.
                GifFrameLoader frameLoader = ((GifDrawable) this.drawable).state.frameLoader;
                StandardGifDecoder decoder = (StandardGifDecoder) frameLoader.gifDecoder;
                int size = decoder.rawData.limit() + decoder.mainPixels.length;
                // Each int in decoder.mainScratch counts 4 bytes. With limit 2000, 500 bytes of
                // main pixels, 1000 ints and a first frame of 300 bytes, this gives 4000 + 2500 +
                // 300 = 6800.
                return decoder.mainScratch.length * 4 + size + frameLoader.firstFrameSize;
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
            // Only type 1 goes straight to the first frame. Type 0 and other GIF codes use the
            // parent, which picks by the drawable's runtime class.
            case 1:
                ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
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
                // A plain drawable holds nothing to release.
                return;
            default:
                GifDrawable animatedDrawable = (GifDrawable) this.drawable;
                animatedDrawable.stop();
                // The animation is stopped and marked recycled before its loader is torn down.
                animatedDrawable.isRecycled = true;
                GifFrameLoader frameLoader = animatedDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                // The first frame goes back to the bitmap pool and the field is nulled, so a
                // second recycle cannot put it back twice.
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                // Each of the three delay targets is cleared through the request manager and then
                // nulled, following the same pattern as the first frame.
                DelayTarget firstTarget = frameLoader.current;
                if (firstTarget != null) {
                    frameLoader.requestManager.clear(firstTarget);
                    frameLoader.current = null;
                }
                DelayTarget secondTarget = frameLoader.next;
                if (secondTarget != null) {
                    frameLoader.requestManager.clear(secondTarget);
                    frameLoader.next = null;
                }
                DelayTarget thirdTarget = frameLoader.pendingTarget;
                if (thirdTarget != null) {
                    frameLoader.requestManager.clear(thirdTarget);
                    frameLoader.pendingTarget = null;
                }
                // release the decoder's buffers back to their pools
                StandardGifDecoder decoder = (StandardGifDecoder) frameLoader.gifDecoder;
                decoder.header = null;
                // Arrays go back only when the provider has an array pool; otherwise nothing is
                // put anywhere.
                byte[] mainPixels = decoder.mainPixels;
                if (mainPixels != null) {
                    ArrayPool arrayPool = decoder.bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainPixels);
                    }
                }
                int[] pixels = decoder.mainScratch;
                if (pixels != null) {
                    ArrayPool arrayPool = decoder.bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap previousBitmap = decoder.previousImage;
                if (previousBitmap != null) {
                    decoder.bitmapProvider.bitmapPool.put(previousBitmap);
                }
                // Nulled after pooling so the decoder keeps no reference to a bitmap the pool may
                // reuse.
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.isFirstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayPool arrayPool = decoder.bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                // Set only after every buffer and target has been released.
                frameLoader.isCleared = true;
                return;
        }
    }
}
