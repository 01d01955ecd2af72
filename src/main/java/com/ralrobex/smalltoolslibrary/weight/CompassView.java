/*
 * Draws a compass. A red dot is fixed above the ring; then, with the canvas turned by minus
 * directionAngle about the centre, a grey ring and four labels are drawn. setDirectionAngle stores
 * the angle in degrees and requests a redraw.
 */
package com.ralrobex.smalltoolslibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The compass dial: a ring with the four main points, turned against the heading so that 北 keeps
 * pointing north; the fixed red mark at the top is where the phone points.
 */
public class CompassView extends View {
    private static final String[] POINTS = {"北", "东", "南", "西"};

    public float directionAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirectionAngle(float angle) {
        this.directionAngle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Using 80% of the smaller half-side leaves room above the ring for the dot; on a 400×600
        // view the radius is 160.
        float radius = Math.min(cx, cy) * 0.8f;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        // The dot is drawn before the rotation, so it never turns; it sits radius/12 above the
        // ring with a radius of radius/24.
        canvas.drawCircle(cx, cy - radius - radius / 12, radius / 24, paint);
        canvas.save();
        // Negative: a heading of 90 turns the dial 90° anticlockwise, which brings 东 to the top.
        canvas.rotate(-directionAngle, cx, cy);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 30);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        // Each label is drawn at the top and the canvas then turns 90° clockwise, so 北, 东, 南 and 西
        // land at the top, right, bottom and left.
        for (String point : POINTS) {
            canvas.drawText(point, cx, cy - radius * 0.7f, paint);
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();
    }
}
