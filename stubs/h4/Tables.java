// Stand-in for Glide's Util hex table under another name: the member the copied RoundedCorners reads.
package h4;

public final class Tables {
    public static final char[] CHAR_TABLE = m_2.a;
}
