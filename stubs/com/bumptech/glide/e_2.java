// Stand-in for XXPermissions' PermissionUtils (obfuscated into Glide's package), which no registry serves: the members RequestHelper's permission role calls.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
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
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
