// Stand-in for Glide's TransformationUtils members that Glide keeps private: the members the copied RoundedCorners uses.
package app.rounding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.locks.Lock;

public final class TransformationUtils {
    public static final Lock CANVAS_LOCK = com.bumptech.glide.load.resource.bitmap.TransformationUtils.getBitmapDrawableLock();

    public static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() == Bitmap.Config.RGBA_F16 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
    }

    /** A copy in a safe config when the bitmap's own config is not one. */
    public static Bitmap getSafeBitmap(BitmapPool pool, Bitmap bitmap) {
        Bitmap.Config config = getSafeConfig(bitmap);
        if (config == bitmap.getConfig()) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(copy).drawBitmap(bitmap, 0, 0, null);
        return copy;
    }
}
