// Stand-in for emoji2's flatbuffer MetadataList, which no registry serves under this name: the emoji entries RequestHelper's metadata role indexes.
package app.metadata;

public interface MetadataProvider {
    int size();

    /** The code points of entry index. */
    int[] codepoints(int index);
}
