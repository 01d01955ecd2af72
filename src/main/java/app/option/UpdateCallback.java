/*
 * Writes one option's key bytes and value into a message digest.
 */
package app.option;

import java.security.MessageDigest;

public interface UpdateCallback {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
