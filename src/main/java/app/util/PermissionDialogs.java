package app.util;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * The dialogs of the PDF tools' storage permission request: why it is asked for, and where to
 * grant it once it has been refused for good.
 */
public final class PermissionDialogs {
    public static final ExplainReasonCallback pdfToImageExplain = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "PDF转图片需要读写存储权限，用于读取PDF和保存图片", "确定", "取消");
    public static final ForwardToSettingsCallback pdfToImageForward = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
    public static final ExplainReasonCallback imageToPdfExplain = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "图片转PDF需要读写存储权限，用于读取图片和保存PDF", "确定", "取消");
    public static final ForwardToSettingsCallback imageToPdfForward = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
    public static final ExplainReasonCallback pdfCompressExplain = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "PDF压缩需要读写存储权限，用于读取和保存PDF", "确定", "取消");
    public static final ForwardToSettingsCallback pdfCompressForward = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
    public static final ExplainReasonCallback pdfPasswordExplain = (scope, deniedList) ->
            scope.showRequestReasonDialog(deniedList, "PDF加密需要读写存储权限，用于读取和保存PDF", "确定", "取消");
    public static final ForwardToSettingsCallback pdfPasswordForward = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");
}
