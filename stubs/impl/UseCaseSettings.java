// Stand-in for CameraX's UseCaseConfig, which no registry serves under this name: the members Camera2CaptureConfigurer calls.
package impl;

public interface UseCaseSettings extends Settings {
    SettingOption DEFAULT_CAPTURE_CONFIG_OPTION = new SettingOption("camerax.core.useCase.defaultCaptureConfig");
}
