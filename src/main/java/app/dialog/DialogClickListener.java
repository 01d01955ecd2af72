package app.dialog;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.r0_2;

import com.ralrobex.scanlibrary.camera.CardScanActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;

import app.core.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Type 0 is the agree button and any other type is cancel. Both paths dismiss the dialog, whether
 * or not a callback is set.
 */
public final class DialogClickListener implements View.OnClickListener {
  public final int type;
  public final CameraPermissionDialog dialog;

  public DialogClickListener(CameraPermissionDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    switch (type) {
      case 0: {
        CameraPermissionDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CallbackSource callback = dialog.callback;
        if (callback != null) {
          // The callback must be an r0_2. Its b value selects the host: 0 is CardScanActivity, 1
          // is NewCameraMagnifygActivity, and anything else is SpyglassToolsActivity. Any other
          // callback type fails this cast.
          r0_2 runner = (r0_2)callback;
          switch (runner.b) {
            case 0: {
              CardScanActivity activity = (CardScanActivity)runner.h;
              Objects.requireNonNull(activity);
              PermissionRequest permissionRequest = new PermissionRequest(activity);
              // This case requests the same permission list as case 1,
              // NewCameraMagnifygActivity.PERMISSIONS.
              String[][] permissions = new String[1][];
              Objects.requireNonNull(NewCameraMagnifygActivity.Companion);
              permissions[0] = NewCameraMagnifygActivity.PERMISSIONS;
              permissionRequest.permissions(permissions);
              // The second argument of q_2 (1, 2 or 3) matches the host that made the request.
              permissionRequest.request(new q_2(activity, 1));
              break;
            }
            case 1: {
              NewCameraMagnifygActivity activity = (NewCameraMagnifygActivity)runner.h;
              Objects.requireNonNull(activity);
              PermissionRequest permissionRequest = new PermissionRequest(activity);
              permissionRequest.permissions(new String[][]{NewCameraMagnifygActivity.PERMISSIONS});
              permissionRequest.request(new q_2(activity, 2));
              break;
            }
            default: {
              SpyglassToolsActivity activity = (SpyglassToolsActivity)runner.h;
              Objects.requireNonNull(activity);
              PermissionRequest permissionRequest = new PermissionRequest(activity);
              permissionRequest.permissions(new String[][]{SpyglassToolsActivity.permissions});
              permissionRequest.request(new q_2(activity, 3));
              break;
            }
          }
        }

        // The dialog closes after the request starts, and also when no callback is set.
        dialog.dismiss();
        break;
      }
      default: {
        CameraPermissionDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CallbackSource callback = dialog.callback;
        if (callback != null) {
          r0_2 runner = (r0_2)callback;
          switch (runner.b) {
            case 0:
              // On refusal the host shows a short toast and then finishes.
              Toast.makeText((CardScanActivity)runner.h, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
              ((CardScanActivity)runner.h).finish();
              break;
            case 1:
              Toast.makeText((NewCameraMagnifygActivity)runner.h, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
              ((NewCameraMagnifygActivity)runner.h).finish();
              break;
            default:
              Toast.makeText((SpyglassToolsActivity)runner.h, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
              ((SpyglassToolsActivity)runner.h).finish();
          }
        }

        dialog.dismiss();
      }
    }
  }
}
