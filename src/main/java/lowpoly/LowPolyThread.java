/*
 * Runs once per start on a worker thread. It reads activity.selectedImage and writes only to a new
 * bitmap. That bitmap is then handed to the UI thread, which sets it on the image view and
 * dismisses DialogHolder.dialog. Each of the CELLS x CELLS grid cells becomes two triangles drawn
 * by fill.
 */
package lowpoly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;

import java.util.Random;

import app.holder.DialogHolder;

/**
 * Makes the low-poly picture off the main thread: a grid of points, moved at random within their
 * cells, cut into triangles, each filled with the colour of the picture at its centre; then shows
 * it and closes the loading dialog.
 */
public class LowPolyThread extends Thread {
    public static final int CELLS = 20;
    public final PictureLowPolyActivity activity;

    public LowPolyThread(PictureLowPolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap source = activity.selectedImage;
        int width = source.getWidth();
        int height = source.getHeight();
        float cellWidth = width / (float) CELLS;
        float cellHeight = height / (float) CELLS;
        // The seed comes from the picture's size, so the same width and height always give the
        // same point layout.
        Random random = new Random(width * 31L + height);
        float[][] xs = new float[CELLS + 1][CELLS + 1];
        float[][] ys = new float[CELLS + 1][CELLS + 1];
        for (int row = 0; row <= CELLS; row++) {
            for (int col = 0; col <= CELLS; col++) {
                // Border points stay exactly on the picture's edges, so the triangles cover it
                // fully. Inner points move by up to 40% of a cell either way. With a 1000-pixel
                // width a cell is 50 wide and the shift stays within ±20, so neighbouring points
                // never cross.
                boolean inner = row > 0 && row < CELLS && col > 0 && col < CELLS;
                xs[row][col] = col * cellWidth + (inner ? (random.nextFloat() - 0.5f) * cellWidth * 0.8f : 0);
                ys[row][col] = row * cellHeight + (inner ? (random.nextFloat() - 0.5f) * cellHeight * 0.8f : 0);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Without anti-aliasing neighbouring triangles meet with no seam.
        paint.setAntiAlias(false);
        for (int row = 0; row < CELLS; row++) {
            for (int col = 0; col < CELLS; col++) {
                // Each cell is split along its top-right to bottom-left diagonal: first the
                // top-left triangle, then the bottom-right one.
                fill(canvas, paint, source, xs[row][col], ys[row][col], xs[row][col + 1], ys[row][col + 1], xs[row + 1][col], ys[row + 1][col]);
                fill(canvas, paint, source, xs[row][col + 1], ys[row][col + 1], xs[row + 1][col + 1], ys[row + 1][col + 1], xs[row + 1][col], ys[row + 1][col]);
            }
        }
        activity.runOnUiThread(() -> {
            activity.binding.imageView.setImageBitmap(result);
            DialogHolder.dialog.dismiss();
        });
    }

    private static void fill(Canvas canvas, Paint paint, Bitmap source, float x1, float y1, float x2, float y2, float x3, float y3) {
        // The centroid is truncated, then clamped to the last column and row, so getPixel never
        // gets an index equal to the width or height.
        int x = Math.min(source.getWidth() - 1, (int) ((x1 + x2 + x3) / 3));
        int y = Math.min(source.getHeight() - 1, (int) ((y1 + y2 + y3) / 3));
        paint.setColor(source.getPixel(x, y));
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
        canvas.drawPath(path, paint);
    }
}
