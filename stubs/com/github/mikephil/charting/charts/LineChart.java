// Stand-in for MPAndroidChart's LineChart, which no registry serves: the members BillFragment calls. It draws each data set as a line against its axis, with its values, the axes' bounds and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View {
    public final ChartAnimator animator = new ChartAnimator(animation -> invalidate());
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;
    /**
     * These flags are only stored: this stub handles no touch, drag, scale or pinch gestures,
     * draws no grid background and never draws the description, unlike MPAndroidChart.
     */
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

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartData getData() {
        return data;
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Stored as given; MPAndroidChart clamps the coefficient to at least 0 and below 1.
     */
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
        float unit = Utils.convertDpToPixel(1f);
        float left = 36 * unit;
        float right = getWidth() - 36 * unit;
        float top = 12 * unit;
        float bottom = getHeight() - 40 * unit;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (IDataSet set : data.dataSets) {
            for (Entry entry : ((LineDataSet) set).entries) {
                minX = Math.min(minX, entry.x);
                maxX = Math.max(maxX, entry.x);
            }
        }
        float legendX = left;
        for (IDataSet item : data.dataSets) {
            LineDataSet set = (LineDataSet) item;
            YAxis axis = set.axisDependency == 2 ? axisRight : axisLeft;
            // Unless fixed, the range starts at 0 and spans at least 1, so values 5 to 12 give an
            // axis from 0 to 12; MPAndroidChart fits the range to the data instead.
            float min = axis.customAxisMin ? axis.axisMinimum : 0f;
            float max = axis.customAxisMax ? axis.axisMaximum : min + 1f;
            for (Entry entry : set.entries) {
                min = axis.customAxisMin ? min : Math.min(min, entry.y);
                max = axis.customAxisMax ? max : Math.max(max, entry.y);
            }
            paint.setTextSize(axisLeft.textSize);
            paint.setColor(axis.textColor);
            paint.setTextAlign(set.axisDependency == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            // Only the top and bottom of each axis get a label, and no grid lines are drawn,
            // whatever drawGridLines holds.
            canvas.drawText(format(max), set.axisDependency == 2 ? getWidth() : 0, top + paint.getTextSize(), paint);
            canvas.drawText(format(min), set.axisDependency == 2 ? getWidth() : 0, bottom, paint);
            int shown = (int) Math.ceil(animator.phaseX * set.entries.size());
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
                paint.setColor(set.valueColors.isEmpty() ? 0xFF000000 : set.valueColors.get(0));
                paint.setTextSize(set.valueTextSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(entry.y), x, y - set.circleRadius - 2 * unit, paint);
                paint.setColor(xAxis.textColor);
                paint.setTextSize(xAxis.textSize);
                canvas.drawText(format(entry.x), x, bottom + xAxis.textSize + 4 * unit, paint);
                lastX = x;
                lastY = y;
            }
            if (legend.enabled) {
                float legendY = getHeight() - 6 * unit;
                paint.setColor(set.color);
                canvas.drawLine(legendX, legendY - legend.textSize / 3, legendX + 16 * unit, legendY - legend.textSize / 3, paint);
                paint.setColor(legend.textColor);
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
