/*
 * A listener whose failure callback does nothing and returns false, shared through INSTANCE.
 */
package app.cache;

import app.factory.DialogFactory;

import com.bumptech.glide.request.transition.Transition;

public class NoCacheLookup implements RequestListener {
    public static final NoCacheLookup INSTANCE = new NoCacheLookup();
    /**
     * A shared default that exposes a DialogFactory as a CacheStrategyFactory.
     */
    public static final CacheStrategyFactory DEFAULT_FACTORY = new DialogFactory();

    @Override
    public boolean onResourceFailed(Object model, Transition.ViewAdapter target) {
        return false;
    }
}
