// Stand-in for material's ExtendedFloatingActionButton.Size, which no registry serves under this name: the members DispatchHolder implements.
package z3;

import android.view.ViewGroup;

public interface a_2 {
    ViewGroup.LayoutParams D();

    int getHeight();

    int getWidth();

    int p();

    int r();
}
