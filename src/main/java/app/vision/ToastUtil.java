/*
 * show may be called from any thread: it posts to a new main-looper Handler and returns at once.
 * The toast reads context only when the post runs, so context must be set by then.
 */
package app.vision;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short notices of the recognition service, shown on the main thread whatever thread asks.
 */
public final class ToastUtil {
    /**
     * The application context, set by the recognition view model.
     */
    public static Context context;

    private ToastUtil() {
    }

    public static void show(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
