/*
 * Handles clicks on a result dialog. Type 0 copies the dialog's text to the system clipboard and
 * shows a short toast; any other type dismisses the dialog.
 */
package app.dialog

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

class ClipboardClickListener(
    private val owner: DiscernResultDialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val clipboardManager = owner.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setText(owner.text)
                Toast.makeText(owner.context, "复制成功", Toast.LENGTH_SHORT).show()
            }
            else -> owner.dismiss()
        }
    }

}
