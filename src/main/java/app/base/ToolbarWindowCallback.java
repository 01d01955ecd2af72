/*
 * Makes a Toolbar act as an ActionBar through a ToolbarWidgetWrapper built in the constructor.
 * Title, display flags, the overflow menu and key shortcuts go to the wrapper or its Toolbar a.
 * Changes in menu visibility go out to the listeners list. ensureMenu installs the menu callbacks
 * once, using menuCreated. f() posts menuInvalidator for the toolbar's next animation frame, and
 * h() cancels it.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import appcompat.ActionBar;
import appcompat.ActionMenuPresenterCallback;
import appcompat.DecorToolbar;
import appcompat.OnMenuVisibilityListener;
import appcompat.ToolbarWidgetWrapper;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import appcompat.MenuItemClickListener;

import corecompat.CompatWrapper;
import corecompat.ViewAnimators;

public class ToolbarWindowCallback extends ActionBar {
    public boolean menuPrepared;
    public boolean menuCreated;
    /**
     * Starts false, so a first c(false) notifies no listener.
     */
    public boolean lastMenuVisibility;
    public ArrayList listeners = new ArrayList<>();
    public final Runnable menuInvalidator = new androidx.activity.PdfDoneToast(this, 1);
    public final DecorToolbar toolbarWrapper;
    public final Window.Callback windowCallback;
    public final CompatWrapper panelCallbackWrapper;


    public ToolbarWindowCallback(Toolbar toolbar, CharSequence windowTitle, Window.Callback windowCallback) {
        MenuItemClickListener menuItemClickListener = new MenuItemClickListener(this, 1);
        this.toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        // A null callback throws here, after the wrapper exists but before the toolbar gets its
        // click listener.
        this.windowCallback = Objects.requireNonNull(windowCallback);
        ((ToolbarWidgetWrapper) toolbarWrapper).l = windowCallback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // h marks a title set through r(); after that, both this constructor and s() leave the
        // title alone.
        if (!((ToolbarWidgetWrapper) toolbarWrapper).h) ((ToolbarWidgetWrapper) toolbarWrapper).e(windowTitle);
        this.panelCallbackWrapper = new CompatWrapper(this, 2);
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
        return ((ToolbarWidgetWrapper) toolbarWrapper).a();
    }
    @Override
    public boolean a() {
        return ((ToolbarWidgetWrapper) toolbarWrapper).b();
    }
    @Override
    public boolean b() {
        Toolbar toolbar = ((ToolbarWidgetWrapper) toolbarWrapper).a;
        // Returns true only when an expanded action view was collapsed.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
            return true;
        }
        return false;
    }
    @Override
    public void c(boolean visible) {
        if (visible == this.lastMenuVisibility) {
            return;
        }
        this.lastMenuVisibility = visible;
        // The size is read once, so listeners added during dispatch wait for the next change.
        // Every entry must be an OnMenuVisibilityListener.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((OnMenuVisibilityListener) listeners.get(i)).a(visible);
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
    /**
     * Only the bits in mask change. Example: current flags 5 with flags 2 and mask 2 gives 2 | (~2
     * & 5) = 7; flags 0 with the same mask gives 5.
     */
    public void setToolbarFlags(int flags, int mask) {
        DecorToolbar child = toolbarWrapper;
        ((ToolbarWidgetWrapper) child).c((mask & flags) | (~mask & ((ToolbarWidgetWrapper) child).b));
    }
    @Override
    public int d() {
        return ((ToolbarWidgetWrapper) this.toolbarWrapper).b;
    }
    @Override
    public void r(CharSequence text) {
        ToolbarWidgetWrapper wrapper = (ToolbarWidgetWrapper) this.toolbarWrapper;
        // Setting h first makes later s() calls keep this text.
        wrapper.h = true;
        wrapper.e(text);
    }
    @Override
    public boolean k() {
        return ((ToolbarWidgetWrapper) this.toolbarWrapper).a.showOverflowMenu();
    }
    
    @Override
    public void s(CharSequence title) {
        ToolbarWidgetWrapper wrapper = (ToolbarWidgetWrapper) this.toolbarWrapper;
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
        // Shortcut flags are 0; with no menu, or no matching shortcut, the key counts as
        // unhandled.
        if (menu != null && menu.performShortcut(keyCode, event, 0)) {
            return true;
        }
        return false;
    }
    @Override
    public boolean j(KeyEvent event) {
        // Only key-up reaches the toolbar, yet every event is reported as handled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ((ToolbarWidgetWrapper) this.toolbarWrapper).a.showOverflowMenu();
        }
        return true;
    }
    @Override
    public void h() {
        ((ToolbarWidgetWrapper) this.toolbarWrapper).a.removeCallbacks(this.menuInvalidator);
    }
    @Override
    public boolean f() {
        ((ToolbarWidgetWrapper) this.toolbarWrapper).a.removeCallbacks(this.menuInvalidator);
        Toolbar toolbar = ((ToolbarWidgetWrapper) this.toolbarWrapper).a;
        Runnable runnable = this.menuInvalidator;
        WeakHashMap weakHashMap = ViewAnimators.a;
        ViewCompat.postOnAnimation(toolbar, runnable);
        return true;
    }
    /**
     * Installs the menu callbacks on the toolbar the first time and returns its menu.
     */
    public final Menu ensureMenu() {
        // The first call installs the presenter callback and a DispatchHolder with code 0; later
        // calls only fetch the menu.
        if (!this.menuCreated) {
            ActionMenuPresenterCallback presenterCallback = new ActionMenuPresenterCallback(this);
            DispatchHolder menuCallback = new DispatchHolder(this, 0);
            Toolbar toolbar = ((ToolbarWidgetWrapper) this.toolbarWrapper).a;
            toolbar.setMenuCallbacks(presenterCallback, menuCallback);
            this.menuCreated = true;
        }
        return ((ToolbarWidgetWrapper) this.toolbarWrapper).a.getMenu();
    }


}
