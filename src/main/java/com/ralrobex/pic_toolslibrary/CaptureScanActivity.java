/*
 * Adds no behaviour to the zxing CaptureActivity it extends. The static showResult serves a
 * starting screen's onActivityResult, which passes its three arguments straight through.
 */
package com.ralrobex.pic_toolslibrary;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The QR scanning screen that the scan entries hand to the zxing integrator.
 */
public class CaptureScanActivity extends CaptureActivity {

    /** Shows the text that a scan hands back to the screen that started it; a cancelled scan has none. */
    public static void showResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for any request code that is not the integrator's, so
        // results of other requests show nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            Toast.makeText(activity, result.getContents(), Toast.LENGTH_LONG).show();
        }
    }
}
