// Stand-in for MPAndroidChart's LineChart, which no registry serves: the members BillFragment calls. It draws each data set as a line against its axis, with its values, the axes' bounds and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

public class LineChart extends View {
    public final z5.a_2 S = new z5.a_2(animation -> invalidate());
    private final b6.c_2 description = new b6.c_2();
    private final b6.e_2 legend = new b6.e_2();
    private final b6.g_2 xAxis = new b6.g_2();
    private final b6.h_2 axisLeft = new b6.h_2();
    private final b6.h_2 axisRight = new b6.h_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private c6.c_2 data;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean drawGridBackground = true;
    public boolean highlightPerDragEnabled = true;
    public boolean pinchZoom;
    public float dragDecelerationFrictionCoef;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b6.c_2 getDescription() {
        return description;
    }

    public b6.e_2 getLegend() {
        return legend;
    }

    public b6.g_2 getXAxis() {
        return xAxis;
    }

    public b6.h_2 getAxisLeft() {
        return axisLeft;
    }

    public b6.h_2 getAxisRight() {
        return axisRight;
    }

    public c6.c_2 getData() {
        return data;
    }

    public void setData(c6.c_2 data) {
        this.data = data;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragDecelerationFrictionCoef = coefficient;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float unit = j6.g_2.d(1f);
        float left = 36 * unit;
        float right = getWidth() - 36 * unit;
        float top = 12 * unit;
        float bottom = getHeight() - 40 * unit;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (g6.b_2 set : data.i) {
            for (Entry entry : ((c6.g_2) set).entries) {
                minX = Math.min(minX, entry.x);
                maxX = Math.max(maxX, entry.x);
            }
        }
        float legendX = left;
        for (g6.b_2 item : data.i) {
            c6.g_2 set = (c6.g_2) item;
            b6.h_2 axis = set.d == 2 ? axisRight : axisLeft;
            float min = axis.v ? axis.y : 0f;
            float max = axis.w ? axis.x : min + 1f;
            for (Entry entry : set.entries) {
                min = axis.v ? min : Math.min(min, entry.y);
                max = axis.w ? max : Math.max(max, entry.y);
            }
            paint.setTextSize(axisLeft.textSize);
            paint.setColor(axis.e);
            paint.setTextAlign(set.d == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(format(max), set.d == 2 ? getWidth() : 0, top + paint.getTextSize(), paint);
            canvas.drawText(format(min), set.d == 2 ? getWidth() : 0, bottom, paint);
            int shown = (int) Math.ceil(S.phaseX * set.entries.size());
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < shown; i++) {
                Entry entry = set.entries.get(i);
                float x = maxX > minX ? left + (entry.x - minX) / (maxX - minX) * (right - left) : (left + right) / 2;
                float y = bottom - (entry.y - min) / (max - min) * (bottom - top);
                paint.setColor(set.color);
                paint.setStrokeWidth(set.lineWidth);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleRadius, paint);
                paint.setColor(set.b.isEmpty() ? 0xFF000000 : set.b.get(0));
                paint.setTextSize(set.m);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(entry.y), x, y - set.circleRadius - 2 * unit, paint);
                paint.setColor(xAxis.e);
                paint.setTextSize(xAxis.textSize);
                canvas.drawText(format(entry.x), x, bottom + xAxis.textSize + 4 * unit, paint);
                lastX = x;
                lastY = y;
            }
            if (legend.a) {
                float legendY = getHeight() - 6 * unit;
                paint.setColor(set.color);
                canvas.drawLine(legendX, legendY - legend.textSize / 3, legendX + 16 * unit, legendY - legend.textSize / 3, paint);
                paint.setColor(legend.e);
                paint.setTextSize(legend.textSize);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.label, legendX + 20 * unit, legendY, paint);
                legendX += 28 * unit + paint.measureText(set.label);
            }
        }
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }
}
