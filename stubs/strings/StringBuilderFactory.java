// Stand-in for a string-builder factory, which no registry serves under this name: the members the gallery calls.
package strings;

public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
