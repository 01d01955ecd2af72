/*
 * Click listener that copies its text to the system clipboard as plain text, shows a short
 * confirmation toast and then dismisses the dialog.
 */
package app.picker;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * The "复制" button of a text dialog: puts the dialog's text on the clipboard and closes it.
 */
public final class PositiveButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public final String text;
    public final int kind;

    public PositiveButtonListener(Dialog dialog, Context context, String text, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip is on the clipboard. "text" is the clip's label, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
