/*
 * Decides how to handle a storage permission request from a stored flag. Once the permission
 * dialog has been answered, request only checks WRITE_EXTERNAL_STORAGE and reports the result at
 * once. Before that, it shows PremissDialog, whose buttons set the flag and finish the request.
 */
package app.picker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.baoyan.scanzhaiji.R;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PermissionManager {
    public static final KProperty[] permissionProperties;

    static {
        // This single property reference is passed as the property argument whenever the flag is
        // read or written through PreferenceDelegate.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl isFirstProperty = new MutablePropertyReference1Impl(PermissionManager.class, "isFirst", "isFirst()Z", 0);
        Reflection.mutableProperty1(isFirstProperty);
        properties[0] = isFirstProperty;
        permissionProperties = properties;
    }

    public PermissionManager() {}

    /**
     * 申请存储权限
     * @param context
     * @param block
     */
    public final void request(Context context,PermissionCallback block){
        if ((Boolean) PermissionConfig.btPermissionPref.getValue(permissionProperties[0])) {
            int perm = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");

            if (perm == PackageManager.PERMISSION_GRANTED) {
                block.onSuccess();
            } else {
                block.onDenied();
            }
        }else {
            final PremissDialog premissDialog = new PremissDialog(context,R.style.dialog);
            premissDialog.show();
            // Set after show(); the dialog's buttons read it only when they are clicked.
            premissDialog.request = (new PermissionRequest(context,block));
        }
    }
}
