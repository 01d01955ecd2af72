/*
 * Every instance carries every companion's methods, but only init and the two startCamera
 * overloads check kind; preferences, titleExtra and contentExtra answer the same for any kind.
 * State is shared through the static PreferenceDelegate.sharedPreferences, so init on a kind-5
 * instance must run before preferences() returns the app's store.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;

import app.picker.PreferenceDelegate;

/**
 * The companion objects of several of the app's classes in one class: kind tells
 * whose companion an instance is, and each kind answers the members of its own companion.
 * Kinds: 3 AppDefaults, 5 PreferenceDelegate, 13 ApiDefaults, 17 SettingFragment,
 * 18 SettingToolFragment, 19 PolicyToolsSetActivity, 20 ActivityInitializer,
 * 22 NewCameraMagnifygActivity.
 */
public final class SharedCompanion {
    public final int kind;

    /**
     * marker is neither stored nor read; only kind is kept.
     */
    public SharedCompanion(Object marker, int kind) {
        this.kind = kind;
    }

    /** PreferenceDelegate: the preferences that init() opened. */
    public SharedPreferences preferences() {
        return PreferenceDelegate.sharedPreferences;
    }

    /** The policy pages: the extra that holds the page's title. */
    public String titleExtra() {
        return "TITLE";
    }

    /** The policy pages: the extra that holds the page's address. */
    public String contentExtra() {
        return "CONTENT";
    }

    /**
     * PreferenceDelegate opens the app's preferences; ActivityInitializer has nothing of its own
     * to start.
     */
    public void init(Context context) {
        if (kind == 5) {
            // The preferences file is named after the package and opened in private mode through
            // the application context, so the static field never holds on to an activity.
            PreferenceDelegate.sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    /** NewCameraMagnifygActivity: opens the recognition camera in the given mode. */
    public void startCamera(Activity activity, int mode) {
        if (kind == 22) {
            // Any kind other than 22 starts nothing and throws nothing; both overloads follow this
            // rule.
            activity.startActivity(new Intent(activity, NewCameraMagnifygActivity.class).putExtra("mode", mode));
        }
    }

    /** NewCameraMagnifygActivity: as startCamera(activity, mode), and tells whether it opens in scan mode. */
    public void startCamera(Activity activity, int mode, boolean scanStatus) {
        if (kind == 22) {
            activity.startActivity(new Intent(activity, NewCameraMagnifygActivity.class).putExtra("mode", mode).putExtra("scan_status", scanStatus));
        }
    }
}
