// Stand-in for Glide's GifDrawable, whose state and recycled flag Glide keeps private: the members drawable/DrawableWrapper and TypedDrawableWrapper use; it draws the first frame.
package glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable {
    public final State b;
    /** Set once recycled. */
    public boolean A;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(GifFrameLoader frameLoader) {
        b = new State(frameLoader);
    }

    /** The first frame. */
    public Bitmap a() {
        return b.a.l;
    }

    public void stop() {
        b.a.f = false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!A && a() != null) {
            canvas.drawBitmap(a(), null, getBounds(), paint);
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
        public final GifFrameLoader a;

        public State(GifFrameLoader frameLoader) {
            a = frameLoader;
        }
    }
}
