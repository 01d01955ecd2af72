/*
 * Reads a picture through the content resolver in two passes. The first pass decodes only the
 * picture's bounds. A sample size is chosen from those bounds. The second pass opens a fresh
 * stream and decodes the pixels at that size in the requested config. An IOException on either
 * open returns null.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes pictures for the compress tool.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /**
     * Decodes the picture at uri, skipping pixels by the largest power of two that still leaves it
     * at least maxWidth by maxHeight; returns null when it can't be read.
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inSampleSize = 1;
        // Doubling stops before either side would fall below its limit. For example, 4000x3000
        // with limits 1000x1000 passes at size 1 (2000x1500) but fails at size 2 (1000x750), so
        // the size stays 2.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        // A new stream is opened because the bounds pass already read and closed the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
