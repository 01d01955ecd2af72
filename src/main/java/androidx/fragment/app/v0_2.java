package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;

import app.picker.PreferenceDelegate;

/**
 * The companion objects of several of the app's classes, compiled into one class: kind tells
 * whose companion an instance is, and each kind answers the members of its own companion.
 * Kinds: 3 AppDefaults, 5 PreferenceDelegate, 13 ApiDefaults, 17 SettingFragment,
 * 18 SettingToolFragment, 19 PolicyToolsSetActivity, 20 ActivityInitializer,
 * 22 NewCameraMagnifygActivity.
 */
public final class v0_2 {
    public final int kind;

    public v0_2(Object marker, int kind) {
        this.kind = kind;
    }

    /** PreferenceDelegate: the preferences that n() opened. */
    public SharedPreferences k() {
        return PreferenceDelegate.sharedPreferences;
    }

    /** The policy pages: the extra that holds the page's title. */
    public String l() {
        return "TITLE";
    }

    /** The policy pages: the extra that holds the page's address. */
    public String i() {
        return "CONTENT";
    }

    /**
     * PreferenceDelegate opens the app's preferences; ActivityInitializer has nothing of its own
     * to start.
     */
    public void n(Context context) {
        if (kind == 5) {
            PreferenceDelegate.sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    /** NewCameraMagnifygActivity: opens the recognition camera in the given mode. */
    public void s(Activity activity, int mode) {
        if (kind == 22) {
            activity.startActivity(new Intent(activity, NewCameraMagnifygActivity.class).putExtra("mode", mode));
        }
    }

    /** NewCameraMagnifygActivity: as s(), and tells whether it opens in scan mode. */
    public void t(Activity activity, int mode, boolean scanStatus) {
        if (kind == 22) {
            activity.startActivity(new Intent(activity, NewCameraMagnifygActivity.class).putExtra("mode", mode).putExtra("scan_status", scanStatus));
        }
    }
}
