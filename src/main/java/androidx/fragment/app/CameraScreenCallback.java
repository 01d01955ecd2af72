/*
 * Routes the result of a permission request to the screen that made it, casting target according
 * to kind. onResult compares kind with each value in turn. Because the values are distinct, at
 * most one branch runs, and a kind outside 0–3 makes the callback do nothing.
 */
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
 * A camera screen (target) handed on by kind. As the tool of a camera touch listener, kind tells which
 * screen was tapped (0 NewCameraMagnifygActivity, 1 NewMtCameraMaginActivity, other
 * SpyglassToolsActivity). As the answer to a camera permission request, kind tells who asked (1
 * CardScanActivity, 2 NewCameraMagnifygActivity, 3 SpyglassToolsActivity, 0 the picture tools'
 * storage consent).
 */
public final class CameraScreenCallback implements ToolHandle, RequestCallback {
    public final int kind;
    public final Object target;

    public CameraScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Kind 0 passes the outcome on as it is: a full grant calls onSuccess, and anything less,
        // including a partial grant, calls onDenied.
        if (kind == 0) {
            // The picture tools' storage consent: target is the PermissionCallback of the tool.
            if (allGranted) {
                ((PermissionCallback) target).onSuccess();
            } else {
                ((PermissionCallback) target).onDenied();
            }
        }
        // Kinds 1 and 2 pass on only allGranted; no branch reads the granted or denied lists.
        if (kind == 1) {
            ((CardScanActivity) target).onPermissionResult(allGranted);
        }
        if (kind == 2) {
            ((NewCameraMagnifygActivity) target).onPermissionResult(allGranted);
        }
        if (kind == 3) {
            // The stored answer decides the next start: a grant starts the camera at once, a
            // refusal closes the screen at once.
            SpyglassToolsActivity activity = (SpyglassToolsActivity) target;
            if (allGranted) {
                // The grant is stored before startCamera() runs, so the stored answer is already
                // set when the camera starts.
                activity.hasGetPermission.setValue(SpyglassToolsActivity.delegatedProperties[0], Boolean.TRUE);
                activity.startCamera();
            } else {
                activity.hasRefusePermission.setValue(SpyglassToolsActivity.delegatedProperties[1], Boolean.TRUE);
                Toast.makeText(activity, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
