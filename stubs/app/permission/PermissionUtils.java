// Stand-in for XXPermissions' PermissionUtils and its manifest check, which no registry serves: the members RequestHelper's permission role calls.
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PermissionUtils {
    public static List<String> a(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** The app's own manifest, or null when it cannot be read. */
    public static XmlResourceParser L(Context context) {
        try {
            return context.getAssets().openXmlResourceParser("AndroidManifest.xml");
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean A() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean z() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean y() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Whether every one of the permissions is granted. */
    public static boolean E(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Special permissions are checked with checkSelfPermission too, unlike XXPermissions,
            // which asks system settings such as Environment.isExternalStorageManager for them.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Throws unless the manifest registers the permission for SDK levels up to at least maxSdk. */
    public static void checkManifestPermission(Map<String, Integer> registered, String permission, int maxSdk) {
        Integer registeredMaxSdk = registered.get(permission);
        if (registeredMaxSdk == null) {
            throw new IllegalStateException("Please register <uses-permission android:name=\"" + permission + "\" /> in the AndroidManifest.xml file");
        }
        if (registeredMaxSdk < maxSdk) {
            throw new IllegalArgumentException("The android:maxSdkVersion " + registeredMaxSdk + " of " + permission + " in the AndroidManifest.xml file is below " + maxSdk);
        }
    }
}
