// Stand-in for emoji2's EmojiMetadata, which no registry serves under this name: one entry of RequestHelper's metadata role, read from its MetadataProvider.
package androidx.emoji2.text;

import app.core.RequestHelper;
import app.metadata.MetadataProvider;

public class EmojiMetadata {
    public final int[] codepoints;

    public EmojiMetadata(RequestHelper repo, int index) {
        codepoints = ((MetadataProvider) repo.owner).codepoints(index);
    }

    /** The first code point. */
    public int d() {
        return codepoints[0];
    }

    /** How many code points the entry has. */
    public int b() {
        return codepoints.length;
    }
}
