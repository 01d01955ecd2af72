/*
 * Scrolls one line of text by redrawing on every animation frame. onDraw draws content at offset,
 * subtracts textSpeed, and resets offset to the view width once the text's right edge has passed
 * the left side.
 */
package com.ralrobex.smalltoolslibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The scrolling LED text: one line drawn across the middle of the view, moving right to left by
 * the speed in pixels each frame and coming in again from the right once it has gone.
 */
public class MarqueeView extends View {
    public String content = "";
    public int textSpeed;
    public float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // Restarts the scroll from the right edge; before layout, getWidth is 0, so the text
        // starts at the left.
        offset = getWidth();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The size in sp, as the static display takes it. */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextSpeed(int speed) {
        this.textSpeed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The baseline centres the ascent-to-descent box vertically; ascent is negative, so
        // subtracting it moves the baseline down.
        canvas.drawText(content, offset, (getHeight() - metrics.ascent - metrics.descent) / 2, paint);
        offset -= textSpeed;
        // Example: text 300 px wide on a 1080 px view resets to 1080 once offset drops below -300.
        if (offset < -paint.measureText(content)) {
            offset = getWidth();
        }
        // The next frame is always requested, so even a speed of 0 keeps the view redrawing.
        postInvalidateOnAnimation();
    }
}
