package app.base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The small tools' option dialogs (pen size, QR code): an AlertDialog whose buttons their show
 * listener binds.
 */
public class ToolDialog extends AlertDialog {
    public ToolDialog(Context context, int theme) {
        super(context, theme);
    }
}
