// Stand-in for appcompat's MenuItemWrapperICS under RequestHelper's name: the served wrapper.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import app.support.MenuItemBase;

public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, MenuItemBase item) {
        super(context, item);
    }
}
