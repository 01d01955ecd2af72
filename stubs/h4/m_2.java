// Stand-in for Glide's Util, which no registry serves under this name: the members callback.MultiRoleHolder reads.
package h4;

public final class m_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
