// Stand-in for kotlin-stdlib's Intrinsics, which no registry serves under this name: the members DiscernResultDialog calls.
package ke;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
