// Stand-in for CameraX's TagBundle, which no registry serves under this name: the members Camera2CaptureConfigurer calls.
package impl;

import android.util.ArrayMap;

public class Tags {
    public static final Tags EMPTY = new Tags(new ArrayMap<>());

    public final ArrayMap<String, Object> tags;

    public Tags(ArrayMap<String, Object> tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
