// Stand-in for appcompat's ToolbarActionBar presenter callback, which no registry serves under this name: the members ToolbarWindowCallback uses.
package appcompat;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import app.base.ToolbarWindowCallback;

public class ActionMenuPresenterCallback implements MenuPresenter.Callback {
    public final ToolbarWindowCallback owner;

    public ActionMenuPresenterCallback(ToolbarWindowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Appcompat's tells the window callback the submenu opened and returns true.
        return false;
    }
}
