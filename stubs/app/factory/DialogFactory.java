// Stand-in for Glide's NoTransition.NoAnimationFactory, which no registry serves under this name: the members app/cache/NoCacheLookup calls; also Glide's empty cache-key updater, which app/option/Option takes as its default.
package app.factory;

import app.cache.CacheStrategyFactory;
import app.cache.NoCacheLookup;
import app.cache.RequestListener;
import app.option.UpdateCallback;

import com.bumptech.glide.load.DataSource;

import java.security.MessageDigest;

public class DialogFactory implements CacheStrategyFactory, UpdateCallback {
    @Override
    public RequestListener getCacheStrategy(DataSource currentOption, boolean fullSizeRequired) {
        return NoCacheLookup.INSTANCE;
    }

    /** Adds nothing to the digest. */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
