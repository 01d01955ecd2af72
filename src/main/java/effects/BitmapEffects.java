/*
 * Turns a bitmap into a new ARGB_8888 bitmap of the same size for each tool; only sketch rewrites
 * a bitmap, and that is its own grey copy. pixelate and renderText sample one pixel per square
 * cell. blur runs boxPass along the rows, then along the columns. sketch builds on grey and reuses
 * the same two boxPass runs on a one-channel negative.
 */
package effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The effects of the picture tools: mosaic, text picture, frosted glass, black and white, sketch.
 */
public final class BitmapEffects {

    private BitmapEffects() {
    }

    /** Mosaic: each size x size block of the picture takes the colour of its centre. */
    public static Bitmap pixelate(Bitmap bitmap, int size) {
        // A size of 0 or less becomes 1, so every block is a single pixel and the picture is
        // copied.
        int block = Math.max(1, size);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        for (int y = 0; y < height; y += block) {
            for (int x = 0; x < width; x += block) {
                // Samples the block's centre, clamped to the last column and row: with block 10 on
                // a picture 25 wide, the block at x 20 samples x 24, not 25.
                paint.setColor(bitmap.getPixel(Math.min(x + block / 2, width - 1), Math.min(y + block / 2, height - 1)));
                canvas.drawRect(x, y, x + block, y + block, paint);
            }
        }
        return result;
    }

    /**
     * Text picture: on the given background colour the picture is drawn again as the characters
     * of text, one after another in cells of size pixels, each in the colour of the picture under
     * its cell.
     */
    public static Bitmap renderText(Bitmap bitmap, int background, String text, int size) {
        int cell = Math.max(1, size);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cell);
        paint.setTextAlign(Paint.Align.CENTER);
        int index = 0;
        for (int y = 0; y < height; y += cell) {
            for (int x = 0; x < width; x += cell) {
                int colour = bitmap.getPixel(Math.min(x + cell / 2, width - 1), Math.min(y + cell / 2, height - 1));
                paint.setColor(Color.rgb(Color.red(colour), Color.green(colour), Color.blue(colour)));
                // Draws one character per cell, centred horizontally, with the baseline at the
                // cell's bottom less half the descent. index wraps to 0 after the last character,
                // so text needs at least one character.
                canvas.drawText(text, index, index + 1, x + cell / 2f, y + cell - paint.descent() / 2, paint);
                index = (index + 1) % text.length();
            }
        }
        return result;
    }

    /** Frosted glass: each pixel the mean of the square of the given radius around it. */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = boxPass(boxPass(pixels, width, height, radius, 1, width), width, height, radius, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** One direction of the box blur: step is the distance of neighbours, line that of lines. */
    private static int[] boxPass(int[] pixels, int width, int height, int radius, int step, int line) {
        int[] out = new int[pixels.length];
        int lines = step == 1 ? height : width;
        int length = step == 1 ? width : height;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped to the line and n counts the pixels actually read: with
                // radius 2 at i 0, j runs 0 to 2 and n is 3, so edges average fewer pixels.
                for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++, n++) {
                    int c = pixels[l * line + j * step];
                    a += Color.alpha(c);
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                }
                out[l * line + i * step] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        return out;
    }

    /** Black and white: the picture without saturation, so that red, green and blue are equal. */
    public static Bitmap grey(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** Pencil sketch: the grey picture colour-dodged by its blurred negative. */
    public static Bitmap sketch(Bitmap bitmap) {
        Bitmap grey = grey(bitmap);
        int width = grey.getWidth();
        int height = grey.getHeight();
        int[] pixels = new int[width * height];
        grey.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] negative = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // Only red carries the inverted grey level, since grey pixels have equal channels and
            // the later loop reads red alone.
            negative[i] = Color.rgb(255 - Color.red(pixels[i]), 0, 0);
        }
        // The radius scales with the shorter side: 600 by 900 gives 10, and below 120 pixels it
        // stays at 1.
        int radius = Math.max(1, Math.min(width, height) / 60);
        negative = boxPass(boxPass(negative, width, height, radius, 1, width), width, height, radius, width, 1);
        for (int i = 0; i < pixels.length; i++) {
            // Colour dodge: the divisor runs from 1 to 256, so it is never zero. For example, grey
            // 200 over a negative of 55 gives 200*255/201 = 253, and any result above 255 is
            // capped.
            int level = Math.min(255, Color.red(pixels[i]) * 255 / (256 - Color.red(negative[i])));
            pixels[i] = Color.rgb(level, level, level);
        }
        grey.setPixels(pixels, 0, width, 0, 0, width, height);
        return grey;
    }
}
