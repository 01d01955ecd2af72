// Stand-in for Glide's private Util hex table under another name: the member the copied RoundedCorners reads.
package glide;

public final class Tables {
    public static final char[] CHAR_TABLE = Util.a;
}
