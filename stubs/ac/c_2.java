// Stand-in for androidx.core's Preconditions (checkState, checkNotNull), which no registry serves under this name: the members c_2.kt, DispatchHolder and kb.x3_2 call.
package ac;

public class c_2 {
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
