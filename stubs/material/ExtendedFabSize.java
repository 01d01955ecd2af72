// Stand-in for material's ExtendedFloatingActionButton.Size, which no registry serves under this name: the members DispatchHolder implements.
package material;

import android.view.ViewGroup;

public interface ExtendedFabSize {
    ViewGroup.LayoutParams D();

    int getHeight();

    int getWidth();

    int p();

    int r();
}
