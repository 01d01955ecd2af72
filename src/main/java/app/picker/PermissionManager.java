package app.picker;

import android.content.Context;
import android.content.pm.PackageManager;

import com.baoyan.scanzhaiji.R;

import java.util.Objects;

public final class PermissionManager {
    /**
     * Passed to the preference delegate; index 0 names the isFirst property.
     */
    public static final gf.f_2[] permissionProperties;

    static {
        gf.f_2[] properties = new gf.f_2[1];
        cf.i_2 isFirstProperty = new cf.i_2(PermissionManager.class, "isFirst", "isFirst()Z", 0);
        Objects.requireNonNull(cf.n_2.a);
        properties[0] = isFirstProperty;
        permissionProperties = properties;
    }

    public PermissionManager(cf.e_2 marker) {}

    /**
     * 申请存储权限
     * @param context
     * @param block
     */
    public final void requestPermission(Context context,PermissionCallback block){
        // False until the dialog has been answered once; after that only the current
        // WRITE_EXTERNAL_STORAGE grant is checked, with no dialog.
        if ((Boolean) PermissionConfig.btPermissionPref.getValue(permissionProperties[0])) {
            int perm = p0.f_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE");

            if (perm == PackageManager.PERMISSION_GRANTED) {
                block.onSuccess();
            } else {
                block.onDenied();
            }
        }else {
            final PremissDialog premissDialog = new PremissDialog(context,R.style.dialog);
            premissDialog.show();
            // The buttons read request only when clicked, so setting it after show() is in time.
            premissDialog.request = (new PermissionRequest(context,block));
        }
    }
}
