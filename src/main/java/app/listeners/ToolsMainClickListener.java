/*
 * Handles taps on the picture tools main screen; each action starts one destination from
 * PicToolsMainActivity. Most branches launch one of the app's activities by explicit intent. The
 * QR branch configures the ZXing IntentIntegrator and starts a scan for a result, and one branch
 * opens a system settings screen by its action string.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralrobex.pic_toolslibrary.PCCompressActivity;
import com.ralrobex.pic_toolslibrary.PICColorActivity;
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity;
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action given at construction chooses the target: 0 settings, 1 QR scan, 2 system display
 * settings, 3 watermark, 4 colour tool. Every other value opens the compress screen.
 */
public final class ToolsMainClickListener implements View.OnClickListener {
    public final int action;
    public final PicToolsMainActivity activity;

    public ToolsMainClickListener(PicToolsMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PicToolsSettingActivity.class));
                return;
            }
            case 1: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntentIntegrator scanIntentIntegrator = new IntentIntegrator(activity);
                // Decoding is limited to QR codes, so other barcode types are not reported.
                scanIntentIntegrator.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                String string = activity.getString(R.string.scan_for_camera);
                // The prompt is set only when the resource string is non-null.
                if (string != null) {
                    scanIntentIntegrator.setPrompt(string);
                }
                // Camera 0, an unlocked orientation, a beep on success and a saved barcode image
                // configure the scan, and CaptureScanActivity replaces the library's default
                // capture screen.
                scanIntentIntegrator.setCameraId(0);
                scanIntentIntegrator.setOrientationLocked(false);
                scanIntentIntegrator.setBeepEnabled(true);
                scanIntentIntegrator.setBarcodeImageEnabled(true);
                scanIntentIntegrator.setCaptureActivity(CaptureScanActivity.class);
                // initiateScan starts the capture activity for a result, so the decoded text
                // arrives in the main activity's onActivityResult.
                scanIntentIntegrator.initiateScan();
                return;
            }
            case 2: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is an implicit system action rather than an app class, so it depends on the
                // device providing a display settings screen; without one, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
                return;
            }
            case 3: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, WaterMarkActivity.class));
                return;
            }
            case 4: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PICColorActivity.class));
                return;
            }
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PCCompressActivity.class));
                return;
            }
        }
    }
}
