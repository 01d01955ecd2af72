/*
 * Click listener that dismisses the dialog it holds whenever its view is clicked, so one instance
 * can act as a dialog's cancel button.
 */
package app.picker;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the tools' dialogs: closes the dialog.
 */
public final class NegativeButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public NegativeButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
