// Stand-in for Glide's Util, whose hex table Glide keeps private: the member callback.MultiRoleHolder and the copied RoundedCorners read.
package glide;

public final class Util {
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
}
