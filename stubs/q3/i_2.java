// Stand-in for Glide's SafeKeyGenerator digest holder, which no registry serves under this name: the members DispatchHolder calls.
package q3;

import java.security.MessageDigest;

public class i_2 {
    public final MessageDigest a;

    public i_2(MessageDigest digest) {
        this.a = digest;
    }
}
