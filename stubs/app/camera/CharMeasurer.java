// Stand-in for ticker's package-private TickerDrawMetrics, which no registry serves under this name: the widths, height and scrolling direction CharLayout and RequestHelper read.
package app.camera;

import android.graphics.Paint;

import app.ticker.ScrollDirection;

public class CharMeasurer extends ItemSource {
    public final Paint textPaint;
    public float charHeight;
    public ScrollDirection scrollDirection = ScrollDirection.ANY;

    public CharMeasurer(Paint textPaint) {
        this.textPaint = textPaint;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        charHeight = metrics.bottom - metrics.top;
    }

    /** The empty character (0) takes no width. */
    public float getCharWidth(char character) {
        // Measures on every call, while ticker caches each character's width.
        return character == 0 ? 0 : textPaint.measureText(String.valueOf(character));
    }
}
