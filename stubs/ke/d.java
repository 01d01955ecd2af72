// Stand-in for kotlin-stdlib's Intrinsics, which no registry serves under this name: the members the gallery's adapter and listeners, the month records' observer, ScanResultAdapter and MenuClickListener call.
package ke;

import kotlin.jvm.internal.Intrinsics;

public final class d {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String A(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
