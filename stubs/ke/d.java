// Stand-in for kotlin-stdlib's Intrinsics, which no registry serves under this name: the members the gallery's adapter and listeners, ScanResultAdapter and MenuClickListener call.
package ke;

import kotlin.jvm.internal.Intrinsics;

public final class d {
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String A(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
