package app.util;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * The dialogs of the blender's storage permission requests (first: going on to the next page,
 * second: picking a photo): why it is asked for, and where to grant it once refused for good.
 */
public final class PermissionCallbacks {
    public static final ExplainReasonCallback firstReasonCallback = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "编辑图片需要读写存储权限", "确定", "取消");
    public static final ForwardToSettingsCallback firstSettingsCallback = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
    public static final ExplainReasonCallback secondReasonCallback = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "选择图片需要读写存储权限", "确定", "取消");
    public static final ForwardToSettingsCallback secondSettingsCallback = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
}
