/*
 * Dialog button listener that always closes its dialog. For type 0 with a non-null holder, it also
 * asks the system for every permission in the held activity's permissionList.
 */
package app.ui.permission

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import app.gallery.ActivityHolder

/**
 * type = 0 requests the activity's permissions
 * any other type only cancels the dialog
 */
open class PermissionRequestListener(
    private val owner: ActivityHolder?,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(type) {
            0 -> {
                // Cancelling comes first, so the dialog closes even when owner is null.
                dialog.cancel()
                owner?.run {
                    // The list is copied to an array because requestPermissions takes one. Request
                    // code 100 is passed back to the activity's permission-result callback.
                    val permissions = activity.permissionList.toTypedArray()
                    // 请求用户授权
                    ActivityCompat.requestPermissions(activity, permissions, 100)
                }
            }
            else -> dialog.cancel()
        }
    }

}
