/*
 * Opens ScanMenuActivity from the splash screen and then finishes the splash, so pressing Back
 * does not return to it.
 */
package app.agreement;

import android.content.Intent;

import com.ralrobex.tooscustomproject.privacy.SplashActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

public class LaunchMenuTask implements Runnable{

    // Custom runnable class used to manage the menu transitions.

    public final SplashActivity activity;

    public LaunchMenuTask(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, ScanMenuActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
