// Stand-in for a CameraX capture-session handler, which no registry serves under this name: the members SwitchingCallback.kt calls.
package session;

import java.util.concurrent.Executor;

public class SessionHandler {
    public Executor executor;
}
