// Stand-in for XXPermissions' default IPermissionInterceptor, which no registry serves: tells the callback of the granted permissions.
package app.factory;

import android.app.Activity;

import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionRequester;

public class RequestFactory implements PermissionRequester {
    public final int kind;

    public RequestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onGranted(Activity activity, List allPermissions, List grantedPermissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }
}
