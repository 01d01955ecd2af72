// Stand-in for androidx.core's BuildCompat (isAtLeastT) and viewbinding's ViewBindings.findChildViewById, which no registry serves under this name: the members ScreenRunnable.kt and BillFragment call.
package w;

import android.os.Build;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class h_2 {
    public static boolean p() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static View k(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
