// Stand-in for appcompat's ActionBar internals, which no registry serves under this name: the members ToolbarWindowCallback overrides.
package appcompat;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;

public abstract class ActionBar {
    public abstract void g(Configuration newConfig);

    public abstract void l(boolean inMode);

    public abstract void p(boolean hasFocus);

    public abstract void q(boolean enabled);

    public abstract Context e();

    public abstract boolean a();

    public abstract boolean b();

    public abstract void c(boolean visible);

    public abstract void n(boolean showTitle);

    public abstract void m(boolean showInitialTitle);

    public abstract void o(boolean showWhenCollapsed);

    public abstract int d();

    public abstract void r(CharSequence text);

    public abstract boolean k();

    public abstract void s(CharSequence title);

    public abstract boolean i(int keyCode, KeyEvent event);

    public abstract boolean j(KeyEvent event);

    public abstract void h();

    public abstract boolean f();
}
