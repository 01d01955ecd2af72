// Stand-in for Glide's NoTransition.NoAnimationFactory, which no registry serves under this name: the members app/cache/NoCacheLookup calls.
package app.factory;

import app.cache.CacheStrategyFactory;
import app.cache.NoCacheLookup;
import app.cache.RequestListener;

import com.bumptech.glide.load.DataSource;

public class DialogFactory implements CacheStrategyFactory {
    @Override
    public RequestListener getCacheStrategy(DataSource currentOption, boolean fullSizeRequired) {
        return NoCacheLookup.INSTANCE;
    }
}
