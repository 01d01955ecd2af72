/*
 * Holds the inputs of one bitmap job: the source bitmap, the blur factor, the ImageTarget, and the
 * context, kept only through a WeakReference so the garbage collector can still reclaim it.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import jp.wasabeef.blurry.internal.BlurFactor;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapTaskParams {

    public final WeakReference contextRef;
    public final Bitmap source;
    public final BlurFactor cache;
    public final ImageTarget target;
    /**
     * A cached pool shared by all instances. It creates threads when needed and reuses idle ones.
     */
    public static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    public BitmapTaskParams(Context context, Bitmap source, BlurFactor cache, ImageTarget target) {
        this.cache = cache;
        this.target = target;
        this.contextRef = new WeakReference<Context>(context);
        this.source = source;
    }
}
