/*
 * Builds an intent to the system's details settings page for this app. The private constructor
 * means the class is never instantiated.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * The page where permissions that were refused for good can be granted by hand.
 */
public final class PermissionPage {
    private PermissionPage() {
    }

    /** The app's settings page, where the permissions can be granted by hand. */
    public static Intent settingsIntent(Activity activity, List permissions) {
        // The "package" scheme with the app's package name is the URI form that
        // ACTION_APPLICATION_DETAILS_SETTINGS expects.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
    }
}
