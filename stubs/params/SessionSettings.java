// Stand-in for camera-camera2's SessionConfigurationCompat, which no registry serves under this name: the members TaskCallback calls.
package params;

public class SessionSettings {
}
