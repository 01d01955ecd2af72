// Stand-in for discrete-seekbar's MarkerDrawable (org.adw.library, not served): the bubble DiscreteIndicator draws, a circle that grows from the closed size to its bounds as it opens.
package markers;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

public class ShapeState extends drawable.ShapeState {
    public final Runnable updater = updateRunnable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int closedSize;
    public MarkerListener listener;
    public int padding;

    public ShapeState(ColorStateList color, int closedSize) {
        paint.setColor(color.getDefaultColor());
        this.closedSize = closedSize;
    }

    public void finishOpen() {
        if (listener != null) {
            listener.onOpened();
        }
    }

    @Override
    public void notifyFinished() {
        if (listener != null) {
            if (closing) {
                listener.onClosed();
            } else {
                listener.onOpened();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float diameter = closedSize + (size - closedSize) * openFraction;
        canvas.drawCircle(bounds.left + size / 2, bounds.top + size / 2, diameter / 2, paint);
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
