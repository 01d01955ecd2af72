// Stand-in for Glide's GifDrawable, whose state and recycled flag Glide keeps private: the members drawable/DrawableWrapper and TypedDrawableWrapper use; it draws the first frame.
package glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable {
    public final State state;
    /** Set once recycled. */
    public boolean isRecycled;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(GifFrameLoader frameLoader) {
        state = new State(frameLoader);
    }

    /** The first frame. */
    public Bitmap getFirstFrame() {
        return state.frameLoader.firstFrame;
    }

    public void stop() {
        state.frameLoader.isRunning = false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isRecycled && getFirstFrame() != null) {
            // Always the first frame here; Glide's GifDrawable draws the frame loader's current
            // frame.
            canvas.drawBitmap(getFirstFrame(), null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Glide's GifDrawable.GifState: its frame loader. */
    public static final class State {
        public final GifFrameLoader frameLoader;

        public State(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
