// Stand-in for XXPermissions' IPermissionInterceptor, which no registry serves: what RequestHelper's permission role hands the granted permissions to.
package app.permission;

import android.app.Activity;

import java.util.List;

public interface PermissionRequester {
    void onGranted(Activity activity, List allPermissions, List grantedPermissions, boolean all, PermissionCallback callback);
}
