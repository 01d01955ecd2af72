/*
 * Builds a fresh anti-aliased stroke-style Paint, 5 px wide and in the color parsed from its hex
 * string, on every invoke call; INSTANCE is one shared zero-argument function object.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;

public final class GridPaintProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final GridPaintProvider INSTANCE = new GridPaintProvider();

    public GridPaintProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffcecece"));
        paint.setStrokeWidth(5.0f);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}
