// Stand-in for kotlin-stdlib's AutoCloseable.closeFinally and CameraX's Logger.w, which no registry serves under this name: the members SwitchingCallback.kt calls.
package support;

import android.util.Log;

public final class Helpers {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else {
                // With no cause, kotlin-stdlib rethrows the close error unwrapped; here it is
                // wrapped.
                throw new RuntimeException(closeError);
            }
        }
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
