// Stand-in for a toolbar menu-item click listener with a kind, which no registry serves: the members ToolbarWindowCallback and DispatchHolder use.
package appcompat;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
