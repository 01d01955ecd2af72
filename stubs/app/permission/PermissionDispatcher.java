// Stand-in for XXPermissions' PermissionFragment.beginRequest, which no registry serves: the runtime request of RequestHelper's permission role, through PermissionX.
package app.permission;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;

public final class PermissionDispatcher {
    public static void dispatch(Activity activity, ArrayList permissions, PermissionRequester requester, PermissionCallback callback) {
        // Denied permissions are dropped here, whereas XXPermissions also reports them to its
        // interceptor.
        PermissionX.init((FragmentActivity) activity).permissions(permissions)
                .request((all, granted, denied) -> requester.onGranted(activity, permissions, granted, all, callback));
    }
}
