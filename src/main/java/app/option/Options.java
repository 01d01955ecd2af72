/*
 * A set of option values. Each stored Option maps to a value, and lookups fall back to the
 * option's default. updateDigest feeds every entry through its option's callback into a digest.
 * Equality and hash come from the map contents.
 */
package app.option;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import strings.StringBuilderFactory;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for(int i = 0; i < this.values.size(); ++i) {
            Option option = (Option)this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            UpdateCallback updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.cachedKey == null) {
                option.cachedKey = option.key.getBytes(CHARSET);
            }
            updater.update(option.cachedKey, value, messageDigest);
        }

    }

    public Object getValue(Option option) {
        // indexOfKey tells a stored null from a missing key: a stored null returns null, and only
        // a missing key returns the default.
        return this.values.indexOfKey(option) >= 0 ? this.values.getOrDefault(option, null) : option.defaultValue;
    }

    public void putAll(Options other) {
        // Entries from other replace entries here that have an equal key.
        this.values.putAll((SimpleArrayMap) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Options{values=").append(this.values).append('}').toString();
    }
}
