// Stand-in for emoji2's MetadataRepo.Node, which no registry serves under this name: the code-point tree RequestHelper's metadata role puts each entry in.
package androidx.emoji2.text;

import android.util.SparseArray;

public class w_2 {
    public final SparseArray<w_2> children;
    public q_2 data;

    public w_2(int size) {
        children = new SparseArray<>(size);
    }

    /** Puts data under its code points from start to end. */
    public void a(q_2 data, int start, int end) {
        w_2 node = children.get(data.codepoints[start]);
        if (node == null) {
            node = new w_2(1);
            children.put(data.codepoints[start], node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
