// Stand-in for Glide's Preconditions, which no registry serves under this name: the member the copied RoundedCorners calls, with XXPermissions' manifest check for RequestHelper.
package com.bumptech.glide;

import java.util.Map;

public final class c_2 {
    public static void b(boolean expression, String message) {
        com.bumptech.glide.util.Preconditions.checkArgument(expression, message);
    }

    /** Throws unless the manifest registers the permission for SDK levels up to at least maxSdk. */
    public static void c(Map<String, Integer> registered, String permission, int maxSdk) {
        Integer registeredMaxSdk = registered.get(permission);
        if (registeredMaxSdk == null) {
            throw new IllegalStateException("Please register <uses-permission android:name=\"" + permission + "\" /> in the AndroidManifest.xml file");
        }
        if (registeredMaxSdk < maxSdk) {
            throw new IllegalArgumentException("The android:maxSdkVersion " + registeredMaxSdk + " of " + permission + " in the AndroidManifest.xml file is below " + maxSdk);
        }
    }
}
