/*
 * Stateless singleton key that adds no bytes to a digest; it keeps Object's identity equality,
 * which suits one shared INSTANCE.
 */
package app.signature;

import java.security.MessageDigest;

import app.option.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
