// Stand-in for camera-camera2's SessionConfigurationCompat under SessionOpener's name, which no registry serves: the same configuration as SessionSettings.
package params;

public class OpenConfig extends SessionSettings {
}
