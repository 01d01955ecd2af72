// Stand-in for androidx.core's ViewCompat layout-direction helper, which no registry serves under this name: the members DispatchHolder calls.
package z0;

import android.view.View;

public final class k0_2 {
    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
