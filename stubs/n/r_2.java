// Stand-in for CameraX camera2's session state helpers, which no registry serves under this name: the members DispatchHolder calls.
package n;

public final class r_2 {
    public static int g(int state) {
        return state;
    }

    public static String i(int state) {
        return String.valueOf(state);
    }
}
