// Stand-in for Glide's Util, whose hex table Glide keeps private: the member callback.MultiRoleHolder reads.
package glide;

public final class Util {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
