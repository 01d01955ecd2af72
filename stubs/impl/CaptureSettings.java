// Stand-in for CameraX's CaptureConfig, which no registry serves under this name: the members Camera2CaptureConfigurer calls.
package impl;

import java.util.List;

public class CaptureSettings {
    public static final SettingOption CAPTURE_OPTION = new SettingOption("camerax.core.captureConfig.rotation");

    public final List surfaces;
    public final Settings implementationOptions;
    public final int templateType;
    public final List captureCallbacks;
    public final boolean useRepeatingSurface;
    public final Tags tags;

    public CaptureSettings(List surfaces, Settings implementationOptions, int templateType, List captureCallbacks, boolean useRepeatingSurface, Tags tags) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.captureCallbacks = captureCallbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
    }
}
