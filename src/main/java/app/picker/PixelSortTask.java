/*
 * Writes each pixel of the array it receives into the same index of out, which must be at least as
 * long. Mode 1 keeps only the red channel.
 */
package app.picker;

import android.graphics.Color;

import java.util.function.Consumer;

/**
 * A pixel pass of the picture-hide tool over one picture, writing into out: mode 0 copies the
 * pixels as they are; mode 1 moves a grey level into the alpha channel of black, making a mask.
 */
public final class PixelSortTask implements Consumer<int[]> {
    public final int[] out;
    public final int width;
    public final int mode;

    public PixelSortTask(int[] out, int width, int mode) {
        this.out = out;
        this.width = width;
        this.mode = mode;
    }

    @Override
    public void accept(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            // Any mode other than 0 makes the mask. For example, red 200 becomes black at alpha
            // 200.
            out[i] = mode == 0 ? pixels[i] : Color.argb(Color.red(pixels[i]), 0, 0, 0);
        }
    }
}
