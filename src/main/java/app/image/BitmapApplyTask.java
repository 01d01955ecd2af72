/*
 * A Runnable that TaskRunner kind 0 posts to the main looper. It reads the BitmapTaskParams from
 * that runner's payload and runs BitmapProcessor with the source bitmap and the blur factor. It
 * then wraps the result in a BitmapDrawable and sets it on the target's ImageView.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import imaging.BitmapProcessor;

import java.util.Objects;

public class BitmapApplyTask implements Runnable {
    public final TaskRunner runner;
    public final Context context;

    @Override
    public void run() {
        BitmapTaskParams params = (BitmapTaskParams) runner.payload;
        ImageTarget target = params.target;
        Bitmap bitmap = BitmapProcessor.process(context, params.source, params.cache);
        // Throws NullPointerException when target is null. TaskRunner posts this task only after
        // checking that target is non-null.
        Objects.requireNonNull(target);
        // Resources come from the target's ContextHolder, not from the context field, which may be
        // null once the weak reference has been cleared.
        BitmapDrawable drawable = new BitmapDrawable(((Context) target.settings.context).getResources(), bitmap);
        target.imageView.setImageDrawable(drawable);
    }

    public BitmapApplyTask(TaskRunner runner, Context context) {
        this.runner = runner;
        this.context = context;
    }
}
