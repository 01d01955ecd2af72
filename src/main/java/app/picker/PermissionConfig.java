/*
 * Holds one shared PermissionManager under two names, plus the stored flag, false by default, that
 * records whether the permission dialog has been answered.
 */
package app.picker;

/**
 *         权限申请类
 */

public abstract class PermissionConfig {
    public static final PermissionManager permissionManager = new PermissionManager();
    public static final PermissionManager INSTANCE = permissionManager;

    public static final PreferenceDelegate btPermissionPref = new PreferenceDelegate("is_bt_premiss", Boolean.FALSE);
}
