/*
 * Carries the context and callback of a pending storage request from PermissionManager to the
 * permission dialog's buttons.
 */
package app.picker;

import android.content.Context;

/**
 *         权限申请参数类
 */

public final class PermissionRequest {
    public final Context context;
    public final PermissionCallback callback;

    public PermissionRequest(Context context,PermissionCallback callback){
        this.context  = context;
        this.callback  = callback;
    }
}
