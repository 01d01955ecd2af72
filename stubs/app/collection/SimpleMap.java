// Stand-in for androidx.collection's SimpleArrayMap under RequestHelper's name: the served map, with indexOf for its public indexOfKey.
package app.collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap {
    public int indexOf(Object key) {
        return indexOfKey(key);
    }
}
