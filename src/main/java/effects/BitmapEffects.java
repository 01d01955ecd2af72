package effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The effects of the pixel and picture-text tools.
 */
public final class BitmapEffects {

    private BitmapEffects() {
    }

    /** Mosaic: each size x size block of the picture takes the colour of its centre. */
    public static Bitmap pixelate(Bitmap bitmap, int size) {
        int block = Math.max(1, size);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        for (int y = 0; y < height; y += block) {
            for (int x = 0; x < width; x += block) {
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
                canvas.drawText(text, index, index + 1, x + cell / 2f, y + cell - paint.descent() / 2, paint);
                index = (index + 1) % text.length();
            }
        }
        return result;
    }
}
