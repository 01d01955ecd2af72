// Stand-in for CameraX's OptionsBundle, which no registry serves under this name: the members Camera2CaptureConfigurer calls, options held by key.
package impl;

import java.util.HashMap;
import java.util.Map;

public class ImmutableOptions implements Settings {
    public static final ImmutableOptions EMPTY = new ImmutableOptions(new HashMap<>());

    public final Map<SettingOption, Object> options;

    public ImmutableOptions(Map<SettingOption, Object> options) {
        this.options = options;
    }

    public static ImmutableOptions from(Settings settings) {
        // Takes only ImmutableOptions here and throws ClassCastException otherwise; CameraX copies
        // any Config.
        return new ImmutableOptions(new HashMap<>(((ImmutableOptions) settings).options));
    }

    @Override
    public Object retrieveOption(SettingOption option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }
}
