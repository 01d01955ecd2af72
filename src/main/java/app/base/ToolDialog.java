/*
 * A plain Dialog built from the given context and theme style resource.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;

/**
 * The small tools' option dialogs (pen size, QR code).
 */
public class ToolDialog extends Dialog {
    public ToolDialog(Context context, int theme) {
        super(context, theme);
    }
}
