/*
 * Fades this layout's children toward transparency along any of its four edges by painting
 * gradient rectangles with DST_IN over them in an offscreen layer. pendingChanges is a bitmask of
 * edges whose rectangle and shader are stale (1 top, 2 bottom, 4 left, 8 right). The setters,
 * onSizeChanged and setPadding set bits, and dispatchDraw rebuilds each marked edge and clears its
 * bit before drawing. Sizes start at 80dp per edge, but no edge fades until setFadeEdges turns one
 * on. All extra work is skipped while the view is gone, has zero width or height, or has no edge
 * enabled.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {

    /**
     * Under DST_IN the paint's alpha scales the children's alpha. FADE_IN runs from alpha 0 at the
     * outer edge to full alpha inward. FADE_OUT is the reverse, for the bottom and right edges,
     * whose gradients start on the inner side.
     */
    public static final int[] FADE_IN_COLORS = new int[] { 0x00000000, 0xFF000000 };
    public static final int[] FADE_OUT_COLORS = new int[] { 0xFF000000, 0x00000000 };

    /**
     * A bit stays set through draws that skip fading, until a full fade draw rebuilds that edge.
     */
    public int pendingChanges;

    public boolean fadeBottom;
    public boolean fadeLeft;
    public boolean fadeRight;
    public boolean fadeTop;

    /**
     * Holds only the last top value given to setFadeSizes. It starts at 0, not at the 80dp default
     * of topSize.
     */
    public int fade = 0;

    public int bottomSize;
    public int leftSize;
    public int rightSize;
    public int topSize;

    public Rect bottomRect;
    public Rect leftRect;
    public Rect rightRect;
    public Rect topRect;

    public Paint bottomPaint;
    public Paint topPaint;

    public Paint leftPaint;
    public Paint rightPaint;

    public FadingEdgeLayout(Context context) {
        super(context);

        // 80dp converted to pixels and truncated; at density 2.0 this is 160.
        int defaultFade = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0F, getResources().getDisplayMetrics());
        leftSize = defaultFade;
        rightSize = defaultFade;
        bottomSize = defaultFade;
        topSize = defaultFade;

        // One xfermode instance is shared by all four paints; each paint gets its own shader in
        // dispatchDraw.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint.setXfermode(xfermode);

        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setXfermode(xfermode);

        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setXfermode(xfermode);

        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setXfermode(xfermode);

        topRect = new Rect();
        leftRect = new Rect();
        bottomRect = new Rect();
        rightRect = new Rect();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        boolean shouldFade = fadeTop || fadeBottom || fadeLeft || fadeRight;

        if (getVisibility() == View.GONE || width == 0 || height == 0 ||
            !shouldFade) {
            // we don't need to do anything and we don't know the sizes of the things we need
            super.dispatchDraw(canvas);
            return;
        }

        // Worked top edge: height 200, top and bottom padding 10, topSize 160. This gives min(160,
        // 180) = 160 and a rect from y 10 to 170, clear at 10 and opaque at 170.
        if ((this.pendingChanges & 1) == 1) {
            this.pendingChanges &= ~1;
            int topSize = Math.min(this.topSize, getHeight() - getPaddingTop() - getPaddingBottom());
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getWidth() - getPaddingRight();
            int bottom = top + topSize;
            this.topRect.set(left, top, right, bottom);
            LinearGradient gradient = new LinearGradient(left, top, left, bottom,FADE_IN_COLORS, null, Shader.TileMode.CLAMP);
            this.topPaint.setShader(gradient);
        }

        if ((this.pendingChanges & 4) == 4) {
            this.pendingChanges &= ~4;
            // Clamped to the inner width so the fade never reaches past the opposite padding.
            int leftSize = Math.min(this.leftSize, getWidth() - getPaddingLeft() - getPaddingRight());
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = left + leftSize;
            int bottom = getHeight() - getPaddingBottom();

            this.leftRect.set(left, top, right, bottom);
            LinearGradient gradient = new LinearGradient(left, top, right, top, FADE_IN_COLORS, null, Shader.TileMode.CLAMP);
            this.leftPaint.setShader(gradient);
        }

        if ((this.pendingChanges & 2) == 2) {
            this.pendingChanges &= ~2;
            int height2 = getHeight() - getPaddingTop() - getPaddingBottom();
            int bottomSize = Math.min(this.bottomSize, height2);
            int left = getPaddingLeft();
            // Anchored to the bottom padding. With height 200, padding 10 and size 160, the rect
            // spans y 30 to 190 and overlaps the top rect.
            int top = getHeight() - getPaddingBottom() - bottomSize;
            int right = getWidth() - getPaddingRight();
            int bottom = top + bottomSize;
            this.bottomRect.set(left, top, right, bottom);
            LinearGradient gradient = new LinearGradient(left, top, left, bottom, FADE_OUT_COLORS, null, Shader.TileMode.CLAMP);
            this.bottomPaint.setShader(gradient);
        }

        if ((this.pendingChanges & 8) == 8) {
            this.pendingChanges &= ~8;
            int rightSize = Math.min(this.rightSize, getWidth() - getPaddingLeft() - getPaddingRight());
            // Anchored to the right padding in the same way, after clamping to the inner width.
            int left = getWidth() - getPaddingRight() - rightSize;
            int top = getPaddingTop();
            int right = left + rightSize;
            int bottom = getHeight() - getPaddingBottom();

            this.rightRect.set(left, top, right, bottom);
            LinearGradient gradient = new LinearGradient(left, top, right, top, FADE_OUT_COLORS, null, Shader.TileMode.CLAMP);
            this.rightPaint.setShader(gradient);
        }

        // The layer makes DST_IN erase only this view's children, not what lies beneath.
        int saved = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // Children draw into the layer first, so the gradient rects drawn next can mask them.
        super.dispatchDraw(canvas);

        // Drawing is gated on the unclamped field sizes, so a size of 0 or less skips that edge
        // even when its flag is on.
        if (fadeTop && topSize > 0) canvas.drawRect(topRect, topPaint);
        if (fadeBottom && bottomSize > 0) canvas.drawRect(bottomRect, bottomPaint);
        if (fadeLeft && leftSize > 0) canvas.drawRect(leftRect, leftPaint);
        if (fadeRight && rightSize > 0) canvas.drawRect(rightRect, rightPaint);

        // Restoring composites the masked layer onto the underlying canvas.
        canvas.restoreToCount(saved);
    }

    /**
     * Configures which edges should be faded.
     * <p>
     * Sets whether the top, left, bottom and right edges should be faded
     * when drawn.
     *
     * @param top if {@code true} the top edge will be faded.
     * @param left if {@code true} the left edge will be faded.
     * @param bottom if {@code true} the bottom edge will be faded.
     * @param right if {@code true} the right edge will be faded.
     */
    public void setFadeEdges(boolean top, boolean left, boolean bottom,
                             boolean right) {
        // Bits are set only for edges whose flag actually changes. invalidate runs if any bit is
        // pending, including bits left from earlier calls.
        if (this.fadeTop != top) {
            this.fadeTop = top;
            this.pendingChanges |= 1;
        }

        if (this.fadeLeft != left) {
            this.fadeLeft = left;
            this.pendingChanges |= 4;
        }

        if (this.fadeBottom != bottom) {
            this.fadeBottom = bottom;
            this.pendingChanges |= 2;
        }

        if (this.fadeRight != right) {
            this.fadeRight = right;
            this.pendingChanges |= 8;
        }

        if (this.pendingChanges != 0) {
            invalidate();
        }
    }

    /**
     * Sets the size (width/height) in pixels of each fade. If 0,
     * that edge is never drawn.
     *
     * @param top the size of the top fade.
     * @param left the size of the left fade.
     * @param bottom the size of the bottom fade.
     * @param right the size of the right fade.
     */
    public void setFadeSizes(int top, int left, int bottom, int right) {
        // fade takes the top argument even when topSize is unchanged.
        this.fade = top;

        if (this.topSize != top) {
            this.topSize = top;
            this.pendingChanges |= 1;
        }

        if (this.leftSize != left) {
            this.leftSize = left;
            this.pendingChanges |= 4;
        }

        if (this.bottomSize != bottom) {
            this.bottomSize = bottom;
            this.pendingChanges |= 2;
        }

        if (this.rightSize != right) {
            this.rightSize = right;
            this.pendingChanges |= 8;
        }

        if (this.pendingChanges != 0) {
            invalidate();
        }
    }

    public int getFade() {
        return this.fade;
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // A new width marks the left and right rects stale, and a new height marks the top and
        // bottom rects; each rebuilds on the next fade draw.
        if (newWidth != oldWidth) {
            this.pendingChanges |= 4;
            this.pendingChanges |= 8;
        }

        if (newHeight != oldHeight) {
            this.pendingChanges |= 1;
            this.pendingChanges |= 2;
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Each side is compared with the current padding before super.setPadding stores the new
        // values. Calling super first would make every comparison equal, and no edge would be
        // marked.
        if (getPaddingLeft() != left) {
            this.pendingChanges |= 4;
        }

        if (getPaddingTop() != top) {
            this.pendingChanges |= 1;
        }

        if (getPaddingRight() != right) {
            this.pendingChanges |= 8;
        }

        if (getPaddingBottom() != bottom) {
            this.pendingChanges |= 2;
        }

        super.setPadding(left, top, right, bottom);
    }
}
