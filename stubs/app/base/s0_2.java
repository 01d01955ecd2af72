// Stand-in for appcompat's ToolbarActionBar presenter callback, which no registry serves under this name: the members ToolbarWindowCallback uses.
package app.base;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class s0_2 implements MenuPresenter.Callback {
    public final ToolbarWindowCallback owner;

    public s0_2(ToolbarWindowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }
}
