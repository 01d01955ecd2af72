package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p1_2;
import androidx.appcompat.widget.z3_2;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import pdf.core.x3_2;

import z0.a1_2;

public class ToolbarWindowCallback extends c_2 {
    public boolean menuPrepared;
    public boolean menuCreated;
    public boolean lastMenuVisibility;
    public ArrayList listeners = new ArrayList<>();
    public final Runnable menuInvalidator = new androidx.activity.PdfDoneToast(this, 1);
    public final p1_2 toolbarWrapper;
    public final Window.Callback windowCallback;
    public final z2.c_2 panelCallbackWrapper;


    public ToolbarWindowCallback(Toolbar toolbar, CharSequence windowTitle, Window.Callback windowCallback) {
        x3_2 menuItemClickListener = new x3_2(this, 1);
        this.toolbarWrapper = new z3_2(toolbar, false);
        // A null window callback fails here, before anything is installed on the toolbar.
        this.windowCallback = Objects.requireNonNull(windowCallback);
        ((z3_2) toolbarWrapper).l = windowCallback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // The window title is applied only while h is false, that is, while no title has been set
        // through r.
        if (!((z3_2) toolbarWrapper).h) ((z3_2) toolbarWrapper).e(windowTitle);
        this.panelCallbackWrapper = new z2.c_2(this, 2);
    }
    @Override
    public void g(Configuration newConfig) {}
    @Override
    public void l(boolean inMode) {}
    @Override
    public void p(boolean hasFocus) {}
    @Override
    public void q(boolean enabled) {}
    @Override
    public Context e() {
        return ((z3_2) toolbarWrapper).a();
    }
    @Override
    public boolean a() {
        return ((z3_2) toolbarWrapper).b();
    }
    @Override
    public boolean b() {
        Toolbar toolbar = ((z3_2) toolbarWrapper).a;
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
            return true;
        }
        return false;
    }
    @Override
    public void c(boolean visible) {
        // Listeners hear only real changes; repeated calls with the same value do nothing.
        if (visible == this.lastMenuVisibility) {
            return;
        }
        this.lastMenuVisibility = visible;
        // The size is read once, so listeners added during dispatch wait for the next change.
        // Every entry must be a b_2.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((b_2) listeners.get(i)).a(visible);
        }
    }
    @Override
    public void n(boolean showTitle) {
        setToolbarFlags(showTitle ? 2 : 0, 2);
    }
    @Override
    public void m(boolean showInitialTitle) {
        setToolbarFlags(showInitialTitle ? 4 : 0, 4);
    }
    @Override
    public void o(boolean showWhenCollapsed) {
        setToolbarFlags(showWhenCollapsed ? 8 : 0, 8);
    }
    public void setToolbarFlags(int flags, int mask) {
        p1_2 child = toolbarWrapper;
        ((z3_2) child).c((mask & flags) | (~mask & ((z3_2) child).b));
    }
    @Override
    public int d() {
        return ((z3_2) this.toolbarWrapper).b;
    }
    @Override
    public void r(CharSequence text) {
        z3_2 wrapper = (z3_2) this.toolbarWrapper;
        // Setting h first locks the title, so later s calls leave it alone.
        wrapper.h = true;
        wrapper.e(text);
    }
    @Override
    public boolean k() {
        return ((z3_2) this.toolbarWrapper).a.showOverflowMenu();
    }
    
    @Override
    public void s(CharSequence title) {
        z3_2 wrapper = (z3_2) this.toolbarWrapper;
        if (!wrapper.h) {
            wrapper.e(title);
        }
    }
    @Override
    public boolean i(int keyCode, KeyEvent event) {
        Menu menu;
        Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            boolean qwerty = true;
            int deviceId = -1;
            if (event != null) {
                deviceId = event.getDeviceId();
            }
            // A numeric keyboard turns qwerty mode off; a null event uses device id -1.
            if (KeyCharacterMap.load(deviceId).getKeyboardType() == KeyCharacterMap.NUMERIC) {
                qwerty = false;
            }
            ensureMenu.setQwertyMode(qwerty);
            menu = ensureMenu;
        } else {
            menu = null;
        }
        if (menu != null && menu.performShortcut(keyCode, event, 0)) {
            return true;
        }
        return false;
    }
    @Override
    public boolean j(KeyEvent event) {
        // Only key-up reaches the toolbar, yet every event is reported as handled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ((z3_2) this.toolbarWrapper).a.showOverflowMenu();
        }
        return true;
    }
    @Override
    public void h() {
        ((z3_2) this.toolbarWrapper).a.removeCallbacks(this.menuInvalidator);
    }
    @Override
    public boolean f() {
        ((z3_2) this.toolbarWrapper).a.removeCallbacks(this.menuInvalidator);
        Toolbar toolbar = ((z3_2) this.toolbarWrapper).a;
        Runnable runnable = this.menuInvalidator;
        WeakHashMap weakHashMap = a1_2.a;
        ViewCompat.postOnAnimation(toolbar, runnable);
        return true;
    }
    /**
     * Installs the menu callbacks on the toolbar the first time and returns its menu.
     */
    public final Menu ensureMenu() {
        // Callbacks are installed only once. The menu view gets them too when it already exists.
        if (!this.menuCreated) {
            s0_2 presenterCallback = new s0_2(this);
            // Type 0 with this as target is what lets DispatchHolder.y cast back to this class.
            DispatchHolder menuCallback = new DispatchHolder(this, 0);
            Toolbar toolbar = ((z3_2) this.toolbarWrapper).a;
            toolbar.setMenuCallbacks(presenterCallback, menuCallback);
            this.menuCreated = true;
        }
        return ((z3_2) this.toolbarWrapper).a.getMenu();
    }


}
