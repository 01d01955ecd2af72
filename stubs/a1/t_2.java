// Stand-in for androidx.core's AccessibilityViewCommand, which no registry serves under this name: the members DispatchHolder implements.
package a1;

import android.view.View;

public interface t_2 {
    boolean m(View view, ac.c_2 arguments);
}
