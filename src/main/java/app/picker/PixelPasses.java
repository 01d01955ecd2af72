/*
 * Static helpers for the picture-hide pixel passes. scaledCopy makes a mutable ARGB_8888 copy at a
 * given size. toGrey and squeezeLevels read the whole bitmap through withPixels, rewrite the array
 * and write it back with setPixels, so they need a bitmap that isEditable accepts.
 */
package app.picker;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.arch.core.util.Function;

import java.util.function.Consumer;

/**
 * The picture-hide tool's pixel helpers: scaling, checks, grey and level passes, and progress.
 */
public final class PixelPasses {
    private PixelPasses() {
    }

    /** A mutable copy of bitmap scaled to width x height. */
    public static Bitmap scaledCopy(Bitmap bitmap, int width, int height) {
        // Copying with mutable set to true gives a writable bitmap, whatever createScaledBitmap
        // returned.
        return Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Whether bitmap holds pixels that can be changed. */
    public static boolean isEditable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.isMutable() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /** Hands the progress, a share of 1, to the callback. */
    public static void reportProgress(Function callback, float progress) {
        callback.apply(progress);
    }

    /** Turns bitmap grey in place, by luminance. */
    public static void toGrey(Bitmap bitmap) {
        withPixels(bitmap, pixels -> {
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                // The weights 0.299, 0.587 and 0.114 are kept in integer thousandths. For example,
                // pure red 255 gives 76245/1000 = 76.
                int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                pixels[i] = Color.rgb(grey, grey, grey);
            }
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        });
    }

    /** Squeezes a grey bitmap's levels in place into the upper half (lighten) or the lower half. */
    public static void squeezeLevels(Bitmap bitmap, boolean lighten) {
        withPixels(bitmap, pixels -> {
            for (int i = 0; i < pixels.length; i++) {
                // Halves the grey, then lifts it by 128 when lightening, so 0..255 maps to
                // 128..255 or else to 0..127. For example, 200 gives 228 or 100.
                int grey = Color.red(pixels[i]) / 2 + (lighten ? 128 : 0);
                pixels[i] = Color.rgb(grey, grey, grey);
            }
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        });
    }

    /** Hands bitmap's pixels, row by row, to the task. */
    public static void withPixels(Bitmap bitmap, Consumer<int[]> task) {
        // The whole bitmap arrives once as a single array in row-major order, with width values
        // per row.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        task.accept(pixels);
    }
}
