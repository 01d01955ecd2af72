// Stand-in for appcompat's ToolbarWidgetWrapper, which no registry serves under this name: the members ToolbarWindowCallback and DispatchHolder use.
package appcompat;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWidgetWrapper implements DecorToolbar {
    public final Toolbar a;
    public boolean h;
    public int b;
    public Window.Callback l;

    /**
     * The style flag is ignored here; appcompat reads the theme's action bar style when it is
     * true.
     */
    public ToolbarWidgetWrapper(Toolbar toolbar, boolean style) {
        this.a = toolbar;
    }

    public void e(CharSequence title) {
        a.setTitle(title);
    }

    public Context a() {
        return a.getContext();
    }

    public boolean b() {
        return a.canShowOverflowMenu();
    }

    public void c(int displayOptions) {
        this.b = displayOptions;
    }
}
