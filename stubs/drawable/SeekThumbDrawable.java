// Stand-in for discrete-seekbar's ThumbDrawable (org.adw.library, not served): the thumb circle, hidden once the bubble has opened over it.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.image.TaskRunner;

public class SeekThumbDrawable extends Drawable {
    public final Runnable openRunnable = new TaskRunner(this, 5);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean openPending;
    public boolean opened;

    public SeekThumbDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!opened) {
            Rect bounds = getBounds();
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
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
}
