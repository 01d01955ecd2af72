/*
 * Draws a bitmap at an offset and, while in edit mode, a white 3-pixel frame around it. Touches
 * run as a down followed by moves. A down inside the bitmap selects this overlay on the hosting
 * SecondEditPageActivity and turns off the frame of the one selected before. Later moves shift the
 * offset by how far the finger travelled since the last event. The view's context must be that
 * activity.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;

/**
 * A text or sticker overlay on the second edit page, moved by dragging. While in edit mode it
 * shows its frame; it leaves edit mode before the page is saved.
 */
public class OverlayEditor extends View {
    public boolean inEdit = true;
    public final Bitmap bitmap;
    /**
     * Offset of the bitmap's top-left corner inside the view; only dragging changes it.
     */
    public float left, top;
    /**
     * Previous touch point. Every event stores it so the next move can compute the delta.
     */
    private float lastX, lastY;
    private final Paint frame = new Paint();

    public OverlayEditor(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
        frame.setColor(0xFFFFFFFF);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), frame);
        }
    }

    /**
     * A touch on the bitmap makes this the page's current overlay; a touch beside it goes to the
     * views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getX() < left || event.getY() < top || event.getX() > left + bitmap.getWidth()
                    || event.getY() > top + bitmap.getHeight()) {
                // Returning false on a down outside the bitmap means this view gets no more events
                // from that gesture, so a drag that starts beside the bitmap never moves it.
                return false;
            }
            SecondEditPageActivity page = (SecondEditPageActivity) getContext();
            if (page.currentOverlay != null) {
                page.currentOverlay.setInEdit(false);
            }
            page.currentOverlay = this;
            setInEdit(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // For example, a last point of (100, 50) and a move to (110, 45) shift the bitmap 10
            // right and 5 up.
            left += event.getX() - lastX;
            top += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
