/*
 * Exposes one shared Cache, built with argument 8, through a static instance; getCache ignores its
 * type argument.
 */
package app.core2;

import app.cache.Cache;

public class CacheLocator {

    public static CacheLocator instance = new CacheLocator();

    public Cache cache;

    public CacheLocator()
    {
        this.cache = new Cache(8);
    }

    public static Cache getCache(Class<?> type) {
        return instance.cache;
    }
}
