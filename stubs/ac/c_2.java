// Stand-in for androidx.core's Preconditions (checkState), which no registry serves under this name: the members c_2.kt and DispatchHolder call.
package ac;

public class c_2 {
    public static void i(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
