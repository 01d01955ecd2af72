// Stand-in for a decompiler-merged menu-item click callback, which no registry serves under this name: the members ToolbarWindowCallback and DispatchHolder use.
package pdf.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class x3_2 implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public x3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
