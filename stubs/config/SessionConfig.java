// Stand-in for CameraX's SessionConfig, which no registry serves under this name: the members DispatchTask calls.
package config;

public class SessionConfig {
    public static class Builder {
        public SessionConfig build() {
            return new SessionConfig();
        }
    }
}
