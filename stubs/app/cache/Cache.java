// Stand-in for a small in-memory cache, which no registry serves under this name: the constructor app/core2/CacheLocator calls; hands on to androidx.collection's LruCache.
package app.cache;

import androidx.collection.LruCache;

public class Cache extends LruCache<Object, Object> {
    public Cache(int maxSize) {
        super(maxSize);
    }
}
