// Stand-in for appcompat's ActionMenuPresenter, which no registry serves under this name: the members DispatchHolder reads.
package appcompat;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuPresenter.Callback B;
    public MenuBuilder u;
    public int W;
}
