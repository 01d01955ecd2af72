// Stand-in for appcompat's MenuWrapperICS under RequestHelper's name: the served wrapper.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

import app.support.MenuBase;

public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuBase menu) {
        super(context, menu);
    }
}
