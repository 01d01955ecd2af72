// Stand-in for appcompat's ActionMenuPresenter, which no registry serves under this name: the members DispatchHolder reads.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class n_2 {
    public MenuPresenter.Callback B;
    public MenuBuilder u;
    public int W;
}
