// Stand-in for CameraX's Camera2CameraImpl internal states, which no registry serves under this name: the members DispatchTask calls.
package app.camera;

public final class CameraStates {
    public static int category(int state) {
        return state;
    }

    public static String describe(int state) {
        return String.valueOf(state);
    }
}
