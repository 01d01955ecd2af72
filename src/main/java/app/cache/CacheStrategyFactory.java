package app.cache;

import app.option.CacheOption;

/**
 * Chooses the RequestListener for a request from its CacheOption.
 */
public interface CacheStrategyFactory {
    RequestListener getCacheStrategy(CacheOption currentOption, boolean fullSizeRequired);
}
