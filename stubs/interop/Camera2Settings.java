// Stand-in for camera-camera2's Camera2ImplConfig, which no registry serves under this name: the members Camera2CaptureConfigurer calls.
package interop;

import impl.SettingOption;
import impl.Settings;

public class Camera2Settings {
    public static final SettingOption TEMPLATE_TYPE_OPTION = new SettingOption("camera2.captureRequest.templateType");
    public static final SettingOption SESSION_CAPTURE_CALLBACK_OPTION = new SettingOption("camera2.cameraCaptureSession.captureCallback");

    public final Settings config;

    public Camera2Settings(Settings config) {
        this.config = config;
    }

    public Settings getConfig() {
        return config;
    }

    public int getCaptureRequestTemplate(int valueIfMissing) {
        return (Integer) config.retrieveOption(TEMPLATE_TYPE_OPTION, valueIfMissing);
    }
}
