/*
 * Replaces the covered text with blank space of a fixed width. getSize reports the stored width
 * whatever the text or paint, and draw paints nothing, so the characters take up room but are not
 * shown.
 */
package app.picker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * 计算出Span应该占据的宽度
 */

public class FixedWidthSpan extends ReplacementSpan  {
  public final int width;

  public FixedWidthSpan(int width) {
    this.width = width;
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fm) {
    return this.width;
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
  }
}
