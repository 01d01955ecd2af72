/*
 * Contract for values that feed a MessageDigest and compare by value; UTF-8 is the charset for key
 * strings.
 */
package app.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
