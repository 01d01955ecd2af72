// Stand-in for CameraX's Config.Option, which no registry serves under this name: the option keys Camera2CaptureConfigurer reads.
package impl;

public class SettingOption {
    public final String id;

    public SettingOption(String id) {
        this.id = id;
    }
}
