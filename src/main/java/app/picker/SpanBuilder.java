/*
 * Builds a styled SpannableStringBuilder one piece at a time. Each setText first appends the
 * previous text with whatever styles are pending and then clears those styles, so styles set after
 * a setText apply to that text. applySpans must be called once more at the end to flush the last
 * piece. Pending style fields use sentinels, 0x12000000 for colors and -1 for sizes, to mean not
 * set.
 */
package app.picker;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;

/**
 * SpannableStringBuilder的链式调用实现类
 */

public class SpanBuilder {
  public CharSequence text;
  public ClickableSpan clickSpan;
  public int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

  /**
   * Because of the sentinel, the color 0x12000000 itself can never be applied, and the same holds
   * for -1 as a size.
   */
  public int foregroundColor = 0x12000000;

  public int backgroundColor = 0x12000000;

  public int leadingColor = 0x12000000;

  public int fixedWidth = -1;

  public int absoluteSize = -1;
  public float relativeSize = -1f;

  public float scaleX = -1f;

  public SpannableStringBuilder spannable = new SpannableStringBuilder();


  public SpanBuilder setText(CharSequence text) {
    applySpans();
    this.text = text;
    return this;
  }

  public SpanBuilder setClickSpan(ClickableSpan clickSpan) {
    this.clickSpan = clickSpan;
    return this;
  }

  public SpanBuilder setForegroundColor(int color) {
    this.foregroundColor = color;
    return this;
  }

  public final void applySpans() {
    // Null or empty text appends nothing and leaves the pending styles in place, so they carry
    // over to the next text.
    if (this.text == null || this.text.length() == 0) {
      return;
    }
    // For example, if spannable already holds 4 characters, appending a 6-character link gives
    // start 4 and end 10, and each pending style covers [4,10).
    int start = spannable.length();
    spannable.append(this.text);
    int end = spannable.length();
    if (this.backgroundColor != 0x12000000) {
      spannable.setSpan(new BackgroundColorSpan(this.backgroundColor), start, end, flags);
      this.backgroundColor = 0x12000000;
    }
    if (this.foregroundColor != 0x12000000) {
      spannable.setSpan(new ForegroundColorSpan(this.foregroundColor), start, end, flags);
      this.foregroundColor = 0x12000000;
    }
    if (this.fixedWidth != -1) {
      spannable.setSpan(new FixedWidthSpan(this.fixedWidth), start, end, flags);
      this.fixedWidth = -1;
    }
    if (this.leadingColor != 0x12000000) {
      spannable.setSpan(new ColorLeadingMarginSpan(this.leadingColor, 0, 0), start, end, flags);
      this.leadingColor = 0x12000000;
    }
    if (this.absoluteSize != -1) {
      spannable.setSpan(new AbsoluteSizeSpan(this.absoluteSize, false), start, end, flags);
      this.absoluteSize = -1;
    }
    if (this.relativeSize != -1f) {
      spannable.setSpan(new RelativeSizeSpan(this.relativeSize), start, end, flags);
      this.relativeSize = -1f;
    }
    if (this.scaleX != -1f) {
      spannable.setSpan(new ScaleXSpan(this.scaleX), start, end, flags);
      this.scaleX = -1f;
    }
    if (this.clickSpan != null) {
      spannable.setSpan(this.clickSpan, start, end, flags);
      this.clickSpan = null;
    }
    this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
  }
}
