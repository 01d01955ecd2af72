/*
 * Follows the same pattern as the other permission holders: a reason callback from
 * PermissionDialogs.explain plus the shared STORAGE_FORWARD. STORAGE_FORWARD is package-private,
 * so only classes in app.util can read it.
 */
package app.util;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * The dialogs of the creation list's storage permission request: why it is asked for, and where
 * to grant it once it has been refused for good.
 */
public final class PermissionHandlers {
    public static final ExplainReasonCallback EXPLAIN = PermissionDialogs.explain("查看我的作品需要读写存储权限，用于读取保存的图片");
    public static final ForwardToSettingsCallback FORWARD = PermissionDialogs.STORAGE_FORWARD;
}
