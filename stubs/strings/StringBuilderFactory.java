// Stand-in for a string-builder factory with kotlin-stdlib's Intrinsics.checkNotNull, which no registry serves under this name: the members the gallery and TaskRunner call.
package strings;

public class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static void check(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
