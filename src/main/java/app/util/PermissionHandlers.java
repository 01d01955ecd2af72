package app.util;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * The dialogs of the creation list's storage permission request: why it is asked for, and where
 * to grant it once it has been refused for good.
 */
public final class PermissionHandlers {
    public static final ExplainReasonCallback EXPLAIN = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "查看我的作品需要读写存储权限，用于读取保存的图片", "确定", "取消");
    public static final ForwardToSettingsCallback FORWARD = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
}
