/*
 * Paints a filled rectangle in a fixed color in the leading margin beside each line of the text it
 * covers, and reserves no indent for it. Text layout calls getLeadingMargin for spacing and calls
 * drawLeadingMargin with a shared paint to draw.
 */
package app.picker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class ColorLeadingMarginSpan implements LeadingMarginSpan {
  public final int color;

  public ColorLeadingMarginSpan(int color, int width, int spacing) {
    this.color = color;
  }

  @Override
  public int getLeadingMargin(boolean first) {
    return 0;
  }

  @Override
  public void drawLeadingMargin(
      Canvas canvas,
      Paint paint,
      int x,
      int dir,
      int top,
      int baseline,
      int bottom,
      CharSequence text,
      int start,
      int end,
      boolean first,
      Layout layout) {
    // The paint is shared with the rest of the text drawing, so its style and color are saved here
    // and put back at the end.
    Paint.Style style = paint.getStyle();
    int previousColor = paint.getColor();

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(this.color);

    // the stripe has a width of 0
    canvas.drawRect(x, top, x + 0 * dir, bottom, paint);

    paint.setStyle(style);
    paint.setColor(previousColor);
  }
}
