// Stand-in for kotlin-stdlib's StringsKt (contains, endsWith with their default-argument mask), which no registry serves under this name: the members the gallery's scanner and the image-select adapter call.
package strings;

/**
 * Both ignore defaults; in kotlin-stdlib a set ignoreCase bit forces false.
 */
public final class StringUtils {
    public static boolean contains(String text, String part, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
