/*
 * Handles clicks on the scan menu's nine entries, each listener built with a fixed type. Types 0
 * and 4 open an activity directly, 1 and 2 start the camera with a mode, 3 starts a QR-only
 * barcode scan, and 5 to 8 first request storage read and write permissions and pass the outcome
 * to a PermissionCallback that opens the matching PDF tool.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.ralterix.bc.accounts.ui.EditorTipsActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;

import app.util.PermissionDialogs;

public final class MenuClickListener implements View.OnClickListener {
    // 0: EditorTipsActivity
    // 1: 相机 (模式 5)
    // 2: 相机 (模式 19)
    // 3: 二维码扫描
    // 4: 二维码
    // 5: PDF 转图片
    // 6: 图片转 PDF
    // 7: PDF 压缩
    // 8: PDF 加密
    public final int type;
    /**
     * Supplies the activity for intents and permission requests; requireActivity throws
     * IllegalStateException if the fragment is detached when the click arrives.
     */
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment fragment, int menuType) {
        this.type = menuType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), EditorTipsActivity.class));
                break;
            case 1:
                // Unlike MenuActivityClickListener, these two camera launches pass a third
                // argument, true.
                NewCameraMagnifygActivity.Companion.startCamera(fragment.requireActivity(), 5, true);
                break;
            case 2:
                NewCameraMagnifygActivity.Companion.startCamera(fragment.requireActivity(), 19, true);
                break;
            case 3: {
                IntentIntegrator integrator = new IntentIntegrator(fragment.requireActivity());
                // Only QR codes are accepted; other barcode formats are not decoded by this scan.
                integrator.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"));
                String prompt = fragment.getString(R.string.scan_for_camera);
                if (prompt != null) {
                    integrator.setPrompt(prompt);
                }
                integrator.setCameraId(0);
                integrator.setOrientationLocked(false);
                integrator.setBeepEnabled(true);
                integrator.setBarcodeImageEnabled(true);
                // The scan runs in CaptureScanActivity, and because the integrator was built from
                // the activity, its result is delivered to that activity rather than to this
                // fragment.
                integrator.setCaptureActivity(CaptureScanActivity.class);
                integrator.initiateScan();
                break;
            }
            case 4:
                fragment.startActivity(new Intent(fragment.requireActivity(), QRCodeActivity.class));
                break;
            case 5: {
                PermissionBuilder request = new PermissionMediator(fragment.requireActivity())
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                // With explainReasonBeforeRequest set, the explain callback runs before the system
                // dialog; the forward callback handles permissions denied for good.
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = PermissionDialogs.pdfToImageExplain;
                request.forwardToSettingsCallback = PermissionDialogs.pdfToImageForward;
                // Callback types do not follow menu order: 5 gives 0 (PDF to image), 6 gives 2
                // (image to PDF), 7 gives 1 (compress), 8 gives 3 (password).
                request.request(new PermissionCallback(fragment, 0));
                break;
            }
            case 6: {
                PermissionBuilder request = new PermissionMediator(fragment.requireActivity())
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = PermissionDialogs.imageToPdfExplain;
                request.forwardToSettingsCallback = PermissionDialogs.imageToPdfForward;
                request.request(new PermissionCallback(fragment, 2));
                break;
            }
            case 7: {
                PermissionBuilder request = new PermissionMediator(fragment.requireActivity())
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = PermissionDialogs.pdfCompressExplain;
                request.forwardToSettingsCallback = PermissionDialogs.pdfCompressForward;
                request.request(new PermissionCallback(fragment, 1));
                break;
            }
            case 8:
            // Type 8 and any unknown type both take the password path.
            default: {
                PermissionBuilder request = new PermissionMediator(fragment.requireActivity())
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = PermissionDialogs.pdfPasswordExplain;
                request.forwardToSettingsCallback = PermissionDialogs.pdfPasswordForward;
                request.request(new PermissionCallback(fragment, 3));
                break;
            }
        }
    }
}
