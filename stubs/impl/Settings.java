// Stand-in for CameraX's Config, which no registry serves under this name: the option read Camera2CaptureConfigurer calls.
package impl;

public interface Settings {
    Object retrieveOption(SettingOption option, Object valueIfMissing);
}
