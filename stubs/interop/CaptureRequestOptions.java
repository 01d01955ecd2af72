// Stand-in for camera-camera2's CaptureRequestOptions, which no registry serves under this name: the members Camera2CaptureConfigurer calls; the capture-request options of a config.
package interop;

import java.util.HashMap;
import java.util.Map;

import impl.ImmutableOptions;
import impl.SettingOption;
import impl.Settings;

public class CaptureRequestOptions {
    public static final String PREFIX = "camera2.captureRequest.option.";

    public static Builder from(Settings config) {
        return new Builder(((ImmutableOptions) config).options);
    }

    public static class Builder {
        public final Map<SettingOption, Object> options = new HashMap<>();

        public Builder(Map<SettingOption, Object> config) {
            for (Map.Entry<SettingOption, Object> option : config.entrySet()) {
                if (option.getKey().id.startsWith(PREFIX)) {
                    options.put(option.getKey(), option.getValue());
                }
            }
        }

        public ImmutableOptions build() {
            return new ImmutableOptions(new HashMap<>(options));
        }
    }
}
