// Stand-in for androidx.core's Preconditions (checkState, checkNotNull) and lifecycle's Transformations.switchMap, which no registry serves under this name: the members ScreenRunnable.kt, DispatchHolder, callback.MultiRoleHolder and BillFragment call.
package ac;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import functions.Transform;

public class c_2 {
    /** The LiveData that function makes of each value of source. */
    public static LiveData x(LiveData source, Transform function) {
        return Transformations.switchMap(source, value -> (LiveData) function.onType(value));
    }

    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void i(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
