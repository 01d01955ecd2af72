// Stand-in for CameraX camera2's session state helpers, which no registry serves under this name: the members DispatchHolder calls.
package camerax;

public final class SessionStates {
    public static int g(int state) {
        return state;
    }

    public static String i(int state) {
        return String.valueOf(state);
    }
}
