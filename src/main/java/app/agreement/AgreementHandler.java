/*
 * Wraps an activity and reads or writes boolean flags in its private "agreement" preferences.
 * Every call opens the preferences again, and getHolder just builds a new wrapper around the
 * splash activity.
 */
package app.agreement;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralrobex.tooscustomproject.privacy.SplashActivity;

/**
 * The consent dialog's host on the splash screen, and the store of the answer: what is put here
 * is written to the app's "agreement" preferences at once.
 */
public final class AgreementHandler {
    public final Activity activity;

    public AgreementHandler(Activity activity) {
        this.activity = activity;
    }

    public static AgreementHandler getHolder(SplashActivity activity) {
        return new AgreementHandler(activity);
    }

    public AgreementHandler getPrefs() {
        return this;
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, so a getBoolean right after returns it.
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return preferences().getBoolean(key, false);
    }
}
