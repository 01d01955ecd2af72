// Stand-in for appcompat's ToolbarWidgetWrapper, which no registry serves under this name: the members ToolbarWindowCallback and DispatchHolder use.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Window;

public class z3_2 implements p1_2 {
    public final Toolbar a;
    public boolean h;
    public int b;
    public Window.Callback l;

    public z3_2(Toolbar toolbar, boolean style) {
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
