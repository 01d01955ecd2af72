package permission;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import app.permission.PermissionResultCallback;

/**
 * Asks for the storage permissions that picking a picture needs, then tells the callback:
 * onSuccess when they are granted, c() when they are refused.
 */
public final class PermissionRequester {
    public static final PermissionRequester requester = new PermissionRequester();

    public void request(FragmentActivity activity, PermissionResultCallback callback) {
        PermissionX.init(activity)
                .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onSuccess();
                    } else {
                        callback.c();
                    }
                });
    }
}
