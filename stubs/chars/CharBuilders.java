// Stand-in for a string-builder factory, which no registry serves under this name: the members the gallery calls.
package chars;

public final class CharBuilders {
    public static StringBuilder create(char start) {
        return new StringBuilder().append(start);
    }
}
