// Stand-in for androidx.collection's LruCache under RequestHelper's kind-7 name: the served cache.
package app.collection;

import androidx.collection.LruCache;

public class SimpleCache extends LruCache {
    public SimpleCache(int maxSize) {
        super(maxSize);
    }
}
