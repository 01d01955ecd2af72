// Stand-in for CameraX's CameraXExecutors, which no registry serves under this name: the members TaskCallback and TaggedHandler call, with CameraUnavailableExceptionHelper.createFrom for CameraRepository.
package helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.util.CameraAccessError;
import compat.CameraCharsError;

public final class CameraHelpers {
    public static Executor mainThreadExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static CameraAccessError toCameraAccessError(CameraCharsError error) {
        // Keeps only the cause here; CameraX's createFrom maps the error's reason to an
        // unavailability code.
        return new CameraAccessError(error.getCause());
    }
}
