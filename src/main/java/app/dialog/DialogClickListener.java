/*
 * Handles the two buttons of CameraPermissionDialog. Type 0 agrees and starts a runtime permission
 * request from the host activity. Any other type refuses and closes the host. The host comes from
 * the dialog's callback, read at click time. In both paths the dialog is dismissed afterward,
 * including when no callback was set.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.CameraScreenCallback;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.ralrobex.scanlibrary.camera.CardScanActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;

import app.core.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * 0 takes the agree path; any other value takes the refusal path.
   */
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
        // The callback is read on each click, so one set after this listener was built still
        // applies.
        CallbackSource callback = dialog.callback;
        if (callback != null) {
          // The callback must be a ScreenPermissionCallback. Its kind selects the host: 0 is
          // CardScanActivity, 1 is NewCameraMagnifygActivity, and anything else is
          // SpyglassToolsActivity. Any other callback type fails this cast.
          ScreenPermissionCallback runner = (ScreenPermissionCallback)callback;
          switch (runner.kind) {
            case 0: {
              CardScanActivity activity = (CardScanActivity)runner.target;
              Objects.requireNonNull(activity);
              PermissionRequest permissionRequest = new PermissionRequest(activity);
              // The card scan host requests the same permission array as
              // NewCameraMagnifygActivity, wrapped as the single group passed to permissions.
              String[][] permissions = new String[1][];
              Objects.requireNonNull(NewCameraMagnifygActivity.Companion);
              permissions[0] = NewCameraMagnifygActivity.PERMISSIONS;
              permissionRequest.permissions(permissions);
              // The second argument of CameraScreenCallback (1, 2 or 3) matches the host that made
              // the request.
              permissionRequest.request(new CameraScreenCallback(activity, 1));
              break;
            }
            case 1: {
              NewCameraMagnifygActivity activity = (NewCameraMagnifygActivity)runner.target;
              Objects.requireNonNull(activity);
              PermissionRequest permissionRequest = new PermissionRequest(activity);
              permissionRequest.permissions(new String[][]{NewCameraMagnifygActivity.PERMISSIONS});
              permissionRequest.request(new CameraScreenCallback(activity, 2));
              break;
            }
            default: {
              SpyglassToolsActivity activity = (SpyglassToolsActivity)runner.target;
              Objects.requireNonNull(activity);
              PermissionRequest permissionRequest = new PermissionRequest(activity);
              permissionRequest.permissions(new String[][]{SpyglassToolsActivity.permissions});
              permissionRequest.request(new CameraScreenCallback(activity, 3));
              break;
            }
          }
        }

        // Runs after the request is started and also when the callback is null, so a tap always
        // closes the dialog.
        dialog.dismiss();
        break;
      }
      default: {
        CameraPermissionDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CallbackSource callback = dialog.callback;
        if (callback != null) {
          ScreenPermissionCallback runner = (ScreenPermissionCallback)callback;
          // Uses the same kind-to-host mapping as the agree path, so the same cast rule holds
          // here.
          switch (runner.kind) {
            case 0:
              // On refusal the host shows a short toast and then finishes.
              Toast.makeText((CardScanActivity)runner.target, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
              ((CardScanActivity)runner.target).finish();
              break;
            case 1:
              Toast.makeText((NewCameraMagnifygActivity)runner.target, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
              ((NewCameraMagnifygActivity)runner.target).finish();
              break;
            default:
              Toast.makeText((SpyglassToolsActivity)runner.target, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show();
              ((SpyglassToolsActivity)runner.target).finish();
          }
        }

        // Without a callback only the dialog closes and no host is finished.
        dialog.dismiss();
      }
    }
  }
}
