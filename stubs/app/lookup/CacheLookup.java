// Stand-in for Glide's DrawableCrossFadeTransition, which no registry serves under this name: the members app/cache/DiskCacheStrategyFactory calls.
package app.lookup;

import app.cache.RequestListener;
import com.bumptech.glide.request.transition.Transition;

/**
 * A cross-fade of duration ms (when enabled); no drawable is set through a Transition.ViewAdapter, so
 * onResourceFailed reports that it did not handle the change.
 */
public class CacheLookup implements RequestListener {
    public CacheLookup(int duration, boolean enabled) {
    }

    @Override
    public boolean onResourceFailed(Object model, Transition.ViewAdapter target) {
        // Glide's cross-fade sets its drawable and returns true instead.
        return false;
    }
}
