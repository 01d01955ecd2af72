// Stand-in for CameraX's Logger, which no registry serves under this name: the members TaskCallback calls.
package log;

import android.util.Log;

public final class Logger2 {
    public static void debug(String tag, String message, Throwable cause) {
        Log.d(tag, message, cause);
    }
}
