/*
 * Handles the two buttons of PremissDialog. Kind 0 asks the system for external storage read and
 * write permission and leaves the outcome to the callback; any other kind reports denial at once.
 * Both mark the dialog as answered, so later requests skip it, and both dismiss it.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public final class PremissClickListener implements View.OnClickListener {
  public final int kind;
  public final PremissDialog dialog;

  public PremissClickListener(PremissDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        PermissionRequest request = dialog.request;
        if (request != null) {
          PermissionManager manager = PermissionConfig.permissionManager;
          Context context = request.context;
          PermissionCallback callback = request.callback;
          Objects.requireNonNull(manager);
          // The request's context must be a FragmentActivity, or this cast fails.
          app.core.PermissionRequest permissions = new app.core.PermissionRequest((FragmentActivity) context);
          permissions.permissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
          permissions.permissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
          permissions.request(new androidx.fragment.app.CameraScreenCallback(callback, 0));
          // Stored as TRUE right after asking, before the system answers, so later calls to
          // PermissionManager.request check the permission directly.
          PermissionConfig.btPermissionPref.setValue(PermissionManager.permissionProperties[0], Boolean.TRUE);
        }
        dialog.dismiss();
        return;
      }
      default: {
        PermissionRequest request = dialog.request;
        if (request != null) {
          Objects.requireNonNull(PermissionConfig.permissionManager);
          PermissionConfig.btPermissionPref.setValue(PermissionManager.permissionProperties[0], Boolean.TRUE);
          request.callback.onDenied();
        }
        dialog.dismiss();
        return;
      }
    }
  }
}
