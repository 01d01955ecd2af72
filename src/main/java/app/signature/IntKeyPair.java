/*
 * Key combining a wrapped key with an int: the digest receives the wrapped key's bytes first, then
 * the int as four big-endian bytes, and equality and hashing need both parts to match.
 */
package app.signature;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.option.Key;

public final class IntKeyPair implements Key {
    public final Key key;
    public final int version;

    public IntKeyPair(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // For example, version 1 appends 00 00 00 01; swapping the order of these two updates
        // would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair) o;
            return version == other.version && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, version);
    }
}
