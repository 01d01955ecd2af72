// Stand-in for CameraX's MutableTagBundle, which no registry serves under this name: the constructor Camera2CaptureConfigurer calls.
package impl;

import android.util.ArrayMap;

public class MutableTags extends Tags {
    public MutableTags(ArrayMap<String, Object> tags) {
        super(tags);
    }
}
