/*
 * A single shared requester, reached through the static field, asks PermissionX for read and write
 * external storage. It turns the combined result into exactly one callback call.
 */
package permission;

import android.Manifest;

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
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    // Any single denial counts as a refusal, even when the other permission was
                    // granted.
                    if (allGranted) {
                        callback.onSuccess();
                    } else {
                        callback.c();
                    }
                });
    }
}
