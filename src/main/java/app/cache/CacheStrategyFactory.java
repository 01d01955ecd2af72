package app.cache;

import com.bumptech.glide.load.DataSource;

/**
 * Chooses the RequestListener for a request from its DataSource.
 */
public interface CacheStrategyFactory {
    RequestListener getCacheStrategy(DataSource currentOption, boolean fullSizeRequired);
}
