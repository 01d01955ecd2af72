/*
 * A Glide bitmap transformation that redraws a bitmap with all four corners rounded by a fixed
 * pixel radius. transform paints the source through a shader into a pooled bitmap of the same
 * size. equals, hashCode and updateDiskCacheKey depend only on the radius, so two instances with
 * the same radius share cache entries.
 */
package app.rounding;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

import glide.Util;
import app.option.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

public final class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Fixed prefix for the disk cache key, written before the radius.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        super(0);
        // Zero or negative radii are rejected at construction.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int radius = this.roundingRadius;
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = TransformationUtils.getSafeConfig(toTransform);
        Bitmap source = TransformationUtils.getSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
        // Alpha is turned on so the area outside the rounded rectangle stays transparent after the
        // clear.
        result.setHasAlpha(true);
        // The shader matches the rect's size, so the CLAMP edge repeat never shows and only the
        // source itself is drawn.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
        // The shared lock serializes drawing with other users of TransformationUtils.CANVAS_LOCK;
        // unlock sits in finally so a failed draw cannot leave it held.
        Lock lock = TransformationUtils.CANVAS_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // A pooled bitmap may hold old pixels, so it is cleared first.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float radiusF = radius;
            canvas.drawRoundRect(rect, radiusF, radiusF, paint);
            // Detaches the canvas from the result before the result is returned.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Return the intermediate copy to the pool when one was made
        if (!source.equals(toTransform)) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius is added as four big-endian bytes, so radius 10 adds 00 00 00 0A.
        ByteBuffer buffer = ByteBuffer.allocate(4).putInt(roundingRadius);
        messageDigest.update(buffer.array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;

            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int radius = this.roundingRadius;
        char[] chars = Util.HEX_CHAR_ARRAY;
        // Radius combined with a fixed seed
        return (radius + 527) * 31 - 569625254;
    }
}
