// Stand-in for CameraX's Logger, which no registry serves under this name: the members DispatchTask and TaggedHandler call.
package logging;

import android.util.Log;

/**
 * Logs at every level, without the CameraX Logger's minimum-level check.
 */
public class Logger {
    public static void init() {
    }

    public static void debug(String tag, String message, Throwable cause) {
        Log.d(tag, message, cause);
    }

    public static void warn(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
