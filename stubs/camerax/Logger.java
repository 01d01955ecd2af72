// Stand-in for CameraX's Logger, which no registry serves under this name: the members ScreenRunnable.kt and DispatchHolder call.
package camerax;

import android.util.Log;

public final class Logger {
    public static void q(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void X(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
