/*
 * Produces a watermarked copy of source and shows it in an ImageView. renderInto copies the
 * picture, paints the overlay images at its top-left corner, then calls draw for the main text and
 * then for each extra text, so later marks paint over earlier ones. draw turns the canvas about
 * the picture's centre for one mark and restores it before the next. The tiled flag set at
 * construction applies to every mark alike.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import java.util.List;

import watermark.WatermarkText;

/**
 * Draws text watermarks onto a copy of a picture, once in the centre or tiled over the whole
 * picture, and shows the result.
 */
public class WatermarkRenderer {
    public final Context context;
    public final Bitmap source;
    public final List<Bitmap> images;
    public final WatermarkText text;
    public final List<WatermarkText> texts;
    public final boolean tiled;

    public WatermarkRenderer(Context context, Bitmap source, List<Bitmap> images, WatermarkText text,
                             List<WatermarkText> texts, boolean tiled) {
        this.context = context;
        this.source = source;
        this.images = images;
        this.text = text;
        this.texts = texts;
        this.tiled = tiled;
    }

    public void renderInto(ImageView imageView) {
        if (source == null) {
            return;
        }
        // A Canvas can only draw into a mutable bitmap, so a mutable ARGB_8888 copy is made and
        // source itself stays unchanged.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Bitmap image : images) {
            canvas.drawBitmap(image, 0, 0, null);
        }
        draw(canvas, result, text);
        for (WatermarkText extra : texts) {
            draw(canvas, result, extra);
        }
        imageView.setImageBitmap(result);
    }

    private void draw(Canvas canvas, Bitmap picture, WatermarkText mark) {
        if (mark == null || mark.text == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mark.color);
        paint.setAlpha(mark.alpha);
        // Scaling by scaledDensity makes mark.size act as sp: size 12 at a scaledDensity of 2
        // gives 24 px text.
        paint.setTextSize(mark.size * context.getResources().getDisplayMetrics().scaledDensity);
        // The -1 limit keeps trailing empty lines, so "a\n" gives two lines and the block is two
        // line heights tall.
        String[] lines = mark.text.split("\n", -1);
        float lineHeight = paint.getFontSpacing();
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        float height = lineHeight * lines.length;
        // The max with 1 keeps both steps positive for empty text, so the tiling loops always
        // advance. A block 100 px wide gives a 150 px step, which leaves 50 px between tiles.
        float stepX = Math.max(width, 1f) * 1.5f;
        float stepY = Math.max(height, 1f) * 1.5f;
        int w = picture.getWidth();
        int h = picture.getHeight();
        canvas.save();
        canvas.rotate((float) mark.position.angle, w / 2f, h / 2f);
        if (tiled) {
            // The tiles reach past the edges so that the rotated pattern still covers the corners.
            int reach = Math.max(w, h);
            for (float y = -reach; y < h + reach; y += stepY) {
                for (float x = -reach; x < w + reach; x += stepX) {
                    drawLines(canvas, lines, x, y, lineHeight, paint);
                }
            }
        } else {
            drawLines(canvas, lines, (w - width) / 2f, (h - height) / 2f, lineHeight, paint);
        }
        canvas.restore();
    }

    /**
     * y is the top of the block: line i's baseline sits (i + 1) line heights below it, so the
     * first line's ascent stays inside the block.
     */
    private static void drawLines(Canvas canvas, String[] lines, float x, float y, float lineHeight, Paint paint) {
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y + lineHeight * (i + 1), paint);
        }
    }
}
