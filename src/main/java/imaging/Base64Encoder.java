/*
 * A static-only helper: one call to the platform encoder with NO_WRAP, and the private constructor
 * stops instances.
 */
package imaging;

import android.util.Base64;

/**
 * Base64 text of picture bytes, on one line, as the recognition service expects it.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
