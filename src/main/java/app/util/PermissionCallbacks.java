/*
 * Builds the two reason callbacks with PermissionDialogs.explain, each with its own message. Both
 * settings callbacks are the one shared STORAGE_FORWARD instance, so changing its message or
 * buttons changes them on every screen at once.
 */
package app.util;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * The dialogs of the blender's storage permission requests (first: going on to the next page,
 * second: picking a photo): why it is asked for, and where to grant it once refused for good.
 */
public final class PermissionCallbacks {
    public static final ExplainReasonCallback firstReasonCallback = PermissionDialogs.explain("编辑图片需要读写存储权限");
    public static final ForwardToSettingsCallback firstSettingsCallback = PermissionDialogs.STORAGE_FORWARD;
    public static final ExplainReasonCallback secondReasonCallback = PermissionDialogs.explain("选择图片需要读写存储权限");
    public static final ForwardToSettingsCallback secondSettingsCallback = PermissionDialogs.STORAGE_FORWARD;
}
