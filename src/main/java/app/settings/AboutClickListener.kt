/*
 * Handles clicks on the about screen. Mode 0 closes the activity, and any other mode counts taps
 * in the activity's shared clickCount, so all listeners built on that activity add to one count.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.cln.setting.AboutToolSetActivity

class AboutClickListener(val activity: AboutToolSetActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                with(activity) { finish() }
            }
            else -> {
                with (activity) {
                    // every tenth click copies the device id to the clipboard
                    clickCount++
                    if (clickCount >= 10) {
                        // The count resets before the copy happens, so taps ten and twenty each
                        // trigger a copy.
                        clickCount = 0
                        // If the secure-settings read throws, the empty string stays, and an empty
                        // clip and toast still follow.
                        var id: String? = ""
                        try {
                            id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        } catch (e: Throwable) {

                        }
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("Label", id))
                        Toast.makeText(activity, "已复制到粘贴板：$id", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
