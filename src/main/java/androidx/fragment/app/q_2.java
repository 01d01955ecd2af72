package androidx.fragment.app;

import android.widget.Toast;

import com.permissionx.guolindev.callback.RequestCallback;
import com.ralrobex.scanlibrary.camera.CardScanActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;

import java.util.List;

import app.picker.PermissionCallback;
import tools.ToolHandle;

/**
 * A camera screen h handed on by kind b. As the tool of a camera touch listener, b tells which
 * screen was tapped (0 NewCameraMagnifygActivity, 1 NewMtCameraMaginActivity, other
 * SpyglassToolsActivity). As the answer to a camera permission request, b tells who asked (1
 * CardScanActivity, 2 NewCameraMagnifygActivity, 3 SpyglassToolsActivity, 0 the picture tools'
 * storage consent).
 */
public final class q_2 implements ToolHandle, RequestCallback {
    public final int b;
    public final Object h;

    public q_2(Object h, int b) {
        this.b = b;
        this.h = h;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (b == 0) {
            // The picture tools' storage consent: h is the PermissionCallback of the tool.
            if (allGranted) {
                ((PermissionCallback) h).onSuccess();
            } else {
                ((PermissionCallback) h).onDenied();
            }
        }
        if (b == 1) {
            ((CardScanActivity) h).onPermissionResult(allGranted);
        }
        if (b == 2) {
            ((NewCameraMagnifygActivity) h).onPermissionResult(allGranted);
        }
        if (b == 3) {
            // The stored answer decides the next start: a grant starts the camera at once, a
            // refusal closes the screen at once.
            SpyglassToolsActivity activity = (SpyglassToolsActivity) h;
            if (allGranted) {
                activity.hasGetPermission.setValue(SpyglassToolsActivity.delegatedProperties[0], Boolean.TRUE);
                activity.startCamera();
            } else {
                activity.hasRefusePermission.setValue(SpyglassToolsActivity.delegatedProperties[1], Boolean.TRUE);
                Toast.makeText(activity, "用户拒绝权限申请，请到设置里打开相关权限", 0).show();
                activity.finish();
            }
        }
    }
}
