// Stand-in for Moshi's JsonUtf8Writer escape table, which Moshi keeps private: the member TaggedHandler reads.
package json;

public final class Utf8JsonWriter {
    /** For each character below 0x80, its escape inside a JSON string, or null to copy it as is. */
    public static final String[] REPLACEMENT_CHARS = new String[128];

    static {
        for (int c = 0; c < 0x20; c++) {
            REPLACEMENT_CHARS[c] = String.format("\\u%04x", c);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }
}
