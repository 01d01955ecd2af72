/*
 * Key wrapping any non-null object, with its digest, equality and hash all taken from that object.
 */
package app.signature;

import java.security.MessageDigest;
import java.util.Objects;

import strings.StringBuilderFactory;
import app.option.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected at construction, so later methods can call into object without checks.
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest input is the toString text encoded with CHARSET; for example, the Integer 42
        // contributes the bytes of "42".
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("ObjectKey{object=").append(object).append('}').toString();
    }
}
