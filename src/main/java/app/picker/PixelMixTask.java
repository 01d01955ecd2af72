/*
 * Combines two pictures of the same width pixel by pixel, reading only the red channel of each as
 * its grey level. accept fetches the matching rows of other and writes one result per pixel into
 * out, which must be at least as long as the pixels array.
 */
package app.picker;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.function.Consumer;

/**
 * A pixel pass of the picture-hide tool that joins a picture with other, writing into out. With
 * the light picture A (seen on white) and the dark one B (seen on black): mode 0 gives the alpha
 * a = 255 - (A - B) as a grey level; mode 2 takes those alphas and gives the grey B * 255 / a that,
 * so covered, shows B on black; mode 1 puts other's alpha on this picture's grey.
 */
public final class PixelMixTask implements Consumer<int[]> {
    public final Bitmap other;
    public final int[] out;
    public final int width;
    public final int mode;

    public PixelMixTask(Bitmap other, int[] out, int width, int mode) {
        this.other = other;
        this.out = out;
        this.width = width;
        this.mode = mode;
    }

    @Override
    public void accept(int[] pixels) {
        int[] others = new int[pixels.length];
        // Reads pixels.length / width rows from the top of other, so pixels must hold whole rows
        // starting at row 0.
        other.getPixels(others, 0, width, 0, 0, width, pixels.length / width);
        for (int i = 0; i < pixels.length; i++) {
            if (mode == 0) {
                // For example, A red 200 and B red 80 give an alpha of 255 - 120 = 135.
                int alpha = 255 - (Color.red(pixels[i]) - Color.red(others[i]));
                out[i] = Color.rgb(alpha, alpha, alpha);
            } else if (mode == 2) {
                int alpha = Color.red(pixels[i]);
                // A zero alpha gives black instead of dividing by zero. For example, B 80 over
                // alpha 135 gives 80*255/135 = 151, and results are capped at 255.
                int grey = alpha == 0 ? 0 : Math.min(255, Color.red(others[i]) * 255 / alpha);
                out[i] = Color.rgb(grey, grey, grey);
            } else {
                out[i] = Color.argb(Color.alpha(others[i]), Color.red(pixels[i]), Color.red(pixels[i]), Color.red(pixels[i]));
            }
        }
    }
}
