/*
 * A named option with a default value and a callback that writes it into a digest. Identity rests
 * on the key alone: equals and hashCode ignore the default and the callback, so a map keyed by
 * options holds one entry per key string.
 */
package app.option;

import android.text.TextUtils;

import app.factory.DialogFactory;
import strings.StringBuilderFactory;

import java.util.Objects;

public final class Option {
    public static final UpdateCallback DEFAULT_UPDATER = new DialogFactory();
    public final Object defaultValue;
    public final String key;
    public final UpdateCallback updater;
    /**
     * Options.updateDigest fills this lazily. It is volatile so that other threads see the written
     * array, and a race only computes equal bytes twice.
     */
    public volatile byte[] cachedKey;

    public Option(String key, Object value, UpdateCallback updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.defaultValue = value;
            this.updater = Objects.requireNonNull(updater, "Argument must not be null");
        }
    }

    public static Option of(String key, Object value) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Option{key='").append(this.key).append('\'').append('}').toString();
    }
}
