// Stand-in for Alerter (com.tapadoo.android:alerter), which no registry serves: the members the app calls; the alert shows as a Toast.
package com.tapadoo.alerter;

import android.app.Activity;
import android.widget.Toast;

public final class Alerter {
    private final Activity activity;
    private CharSequence title = "";
    private CharSequence text = "";

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(int textId) {
        return setText(activity.getString(textId));
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        // The colour is ignored, since a Toast takes none, while Alerter tints the alert's
        // background with it.
        return this;
    }

    public void show() {
        // Alerts may be raised from a worker thread, such as a media scan's callback.
        activity.runOnUiThread(() -> Toast.makeText(activity, title + "\n" + text, Toast.LENGTH_LONG).show());
    }
}
