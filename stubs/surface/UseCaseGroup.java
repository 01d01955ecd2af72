// Stand-in for CameraX's UseCase state notifier, which no registry serves under this name: the members DispatchTask calls.
package surface;

import config.SessionConfig;

public class UseCaseGroup {
    public void notifyConfig(UseCaseConfig config) {
    }

    public void notifySessionConfig(SessionConfig config) {
    }
}
