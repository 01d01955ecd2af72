// Stand-in for Glide's private SafeKeyGenerator.PoolableDigestContainer: the members DispatchHolder calls.
package glide;

import java.security.MessageDigest;

public class PoolableDigestContainer {
    public final MessageDigest a;

    public PoolableDigestContainer(MessageDigest digest) {
        this.a = digest;
    }
}
