// Stand-in for CameraX's CaptureConfig.OptionUnpacker, which no registry serves under this name: what Camera2CaptureConfigurer implements.
package impl;

public interface CaptureConfigurer {
    void configure(UseCaseSettings config, CaptureSettingsBuilder builder);
}
