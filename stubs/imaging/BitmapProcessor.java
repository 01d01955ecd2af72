// Stand-in for Blurry's Blur.of, which no registry serves: the blurred picture BitmapApplyTask shows, sampled down by the factor and blurred by the picture tools' box blur.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import jp.wasabeef.blurry.internal.BlurFactor;

import effects.BitmapEffects;

public final class BitmapProcessor {
    public static Bitmap process(Context context, Bitmap source, BlurFactor factor) {
        int width = Math.max(1, source.getWidth() / factor.sampling);
        int height = Math.max(1, source.getHeight() / factor.sampling);
        // Ignores the factor's color here, which Blurry draws over the sampled picture.
        return BitmapEffects.blur(Bitmap.createScaledBitmap(source, width, height, true), factor.radius);
    }
}
