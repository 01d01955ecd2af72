// Stand-in for CameraX's CaptureConfig.Builder, which no registry serves under this name: the members Camera2CaptureConfigurer calls.
package impl;

import java.util.ArrayList;
import java.util.List;

public class CaptureSettingsBuilder {
    public MutableOptions implementationOptions = MutableOptions.create();
    public int templateType = -1;
    public final List captureCallbacks = new ArrayList();

    public void addCaptureCallback(Object callback) {
        if (!captureCallbacks.contains(callback)) {
            captureCallbacks.add(callback);
        }
    }

    public void addAllCaptureCallbacks(List callbacks) {
        for (Object callback : callbacks) {
            addCaptureCallback(callback);
        }
    }

    /** The options are added over the ones already set. */
    public void addImplementationOptions(Settings options) {
        implementationOptions.options.putAll(((ImmutableOptions) options).options);
    }
}
