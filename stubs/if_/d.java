// Stand-in for kotlin-stdlib's StringsKt.contains with its default-argument mask, which no registry serves under this name: the member the gallery's adapter calls.
package if_;

public final class d {
    public static boolean B(String text, String part, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
