/*
 * Records finger strokes as two parallel lists. Each ACTION_DOWN starts a path with a new paint
 * that uses penColor and penSize as they are at that moment. Every other event extends the last
 * path, and onDraw replays all strokes in order.
 */
package com.ralrobex.smalltoolslibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The drawing board's canvas: each touch stroke is kept as a path drawn in the pen colour and size
 * of its time.
 */
public class DrawView extends View {
    /**
     * paths and paints always grow together, so index i in one belongs to index i in the other.
     */
    public final ArrayList<Path> paths = new ArrayList<>();
    public final ArrayList<Paint> paints = new ArrayList<>();
    public int penColor = 0xFF000000;
    public float penSize = 8f;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenColor(int color) {
        this.penColor = color;
    }

    /**
     * Takes an int; a change affects only strokes started after it.
     */
    public void setPenRawSize(int size) {
        this.penSize = size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(penSize);
            paint.setColor(penColor);
            paths.add(path);
            paints.add(paint);
        } else if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
