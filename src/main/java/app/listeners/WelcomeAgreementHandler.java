/*
 * Acts on the welcome screen's agreement answer. When it is allowed, it records through the
 * delegated property that the first launch is over, then posts the start runnable to run three
 * seconds later. Otherwise it closes the activity.
 */
package app.listeners;

import com.ralrobex.pic_toolslibrary.WelcomeActivity;

public final class WelcomeAgreementHandler {
    public final WelcomeActivity activity;

    public void onResult(boolean allowed) {
        if (allowed) {
            WelcomeActivity welcomeActivity = activity;
            // The flag is written before the delay, so it is saved even if the delayed start never
            // runs.
            welcomeActivity.firstLaunch.setValue(WelcomeActivity.delegatedProperties[0], Boolean.FALSE);
            WelcomeActivity welcomeActivity2 = activity;
            // postDelayed counts in milliseconds, so 3000 means a three-second wait on the
            // activity's handler.
            welcomeActivity2.handler.postDelayed(welcomeActivity2.startRunnable, 3000);
            return;
        }
        activity.finish();
    }

    public WelcomeAgreementHandler(WelcomeActivity activity) {
        this.activity = activity;
    }
}
