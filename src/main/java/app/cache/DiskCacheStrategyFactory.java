/*
 * Picks the RequestListener for a load from its data source. Memory-cache loads get the shared
 * NoCacheLookup, and every other source gets a single CacheLookup built from this factory's size
 * and enabled values.
 */
package app.cache;

import app.lookup.CacheLookup;
import com.bumptech.glide.load.DataSource;

public class DiskCacheStrategyFactory implements CacheStrategyFactory {
    public final boolean enabled;
    public final int size;

    /**
     * This stays null until the first request that does not come from the memory cache.
     */
    public CacheLookup cache;

    @SuppressWarnings("SameParameterValue")
    public DiskCacheStrategyFactory(int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public RequestListener getCacheStrategy(DataSource currentOption, boolean fullSizeRequired) {
        if (currentOption == DataSource.MEMORY_CACHE) {
            return NoCacheLookup.INSTANCE;
        } else {
            // Created lazily and reused for later requests
            if (cache == null) {
                cache = new CacheLookup(size, enabled);
            }

            return cache;
        }
    }
}
