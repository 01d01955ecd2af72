/*
 * Makes and holds PermissionX callbacks. explain wraps a message in a callback that shows the
 * request-reason dialog with fixed confirm and cancel labels. STORAGE_FORWARD is a single lambda
 * shared by every forward field here and in the other permission classes of this package.
 */
package app.util;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * The dialogs of the PDF tools' storage permission request: why it is asked for, and where to
 * grant it once it has been refused for good.
 */
public final class PermissionDialogs {
    /** Where to grant a storage permission refused for good; the same for every screen. */
    static final ForwardToSettingsCallback STORAGE_FORWARD = (scope, deniedList) ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启存储权限", "确定", "取消");

    /** Tells why the permission is asked for. */
    static ExplainReasonCallback explain(String message) {
        // Each call returns a new lambda that captures message, and shows the deniedList that
        // PermissionX passes in as it is.
        return (scope, deniedList) -> scope.showRequestReasonDialog(deniedList, message, "确定", "取消");
    }

    /**
     * Static fields initialise in textual order, so STORAGE_FORWARD above is already set when the
     * forward fields copy it.
     */
    public static final ExplainReasonCallback pdfToImageExplain = explain("PDF转图片需要读写存储权限，用于读取PDF和保存图片");
    public static final ForwardToSettingsCallback pdfToImageForward = STORAGE_FORWARD;
    public static final ExplainReasonCallback imageToPdfExplain = explain("图片转PDF需要读写存储权限，用于读取图片和保存PDF");
    public static final ForwardToSettingsCallback imageToPdfForward = STORAGE_FORWARD;
    public static final ExplainReasonCallback pdfCompressExplain = explain("PDF压缩需要读写存储权限，用于读取和保存PDF");
    public static final ForwardToSettingsCallback pdfCompressForward = STORAGE_FORWARD;
    public static final ExplainReasonCallback pdfPasswordExplain = explain("PDF加密需要读写存储权限，用于读取和保存PDF");
    public static final ForwardToSettingsCallback pdfPasswordForward = STORAGE_FORWARD;
}
