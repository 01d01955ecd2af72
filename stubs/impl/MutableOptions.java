// Stand-in for CameraX's MutableOptionsBundle, which no registry serves under this name: the members Camera2CaptureConfigurer calls.
package impl;

import java.util.HashMap;
import java.util.Map;

public class MutableOptions extends ImmutableOptions {
    public MutableOptions(Map<SettingOption, Object> options) {
        super(options);
    }

    public static MutableOptions create() {
        return new MutableOptions(new HashMap<>());
    }

    public static MutableOptions from(Settings settings) {
        // Also takes only ImmutableOptions here; CameraX's MutableOptionsBundle.from copies any
        // Config.
        return new MutableOptions(new HashMap<>(((ImmutableOptions) settings).options));
    }
}
