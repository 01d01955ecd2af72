// Stand-in for CameraX's SessionConfig.Builder under TaggedHandler's name: the stand-in config.SessionConfig.Builder and the members TaggedHandler calls.
package impl;

import java.util.ArrayList;
import java.util.List;

import config.SessionConfig;

public class SessionSettingsBuilder extends SessionConfig.Builder {
    public int templateType;
    public final List<DeferredSurface> surfaces = new ArrayList<>();

    /** A builder for a use case of the given configuration. */
    public static SessionSettingsBuilder createFrom(Object config) {
        // Ignores config here; CameraX's createFrom has the config's session option unpacker fill
        // the builder.
        return new SessionSettingsBuilder();
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void addSurface(DeferredSurface surface) {
        surfaces.add(surface);
    }
}
