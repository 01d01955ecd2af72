// Stand-in for emoji2's MetadataRepo.Node, which no registry serves under this name: the code-point tree RequestHelper's metadata role puts each entry in.
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataRepoNode {
    public final SparseArray<MetadataRepoNode> children;
    public EmojiMetadata data;

    public MetadataRepoNode(int size) {
        children = new SparseArray<>(size);
    }

    /** Puts data under its code points from start to end. */
    public void a(EmojiMetadata data, int start, int end) {
        MetadataRepoNode node = children.get(data.codepoints[start]);
        if (node == null) {
            node = new MetadataRepoNode(1);
            children.put(data.codepoints[start], node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
