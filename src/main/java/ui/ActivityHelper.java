package ui;

import android.app.Dialog;

/**
 * The progress dialog that the picture tools show while they work.
 */
public final class ActivityHelper {
    public static Dialog progressDialog;

    private ActivityHelper() {
    }
}
