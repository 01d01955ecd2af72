/*
 * Closes the Dialog held in value when the view is clicked, whatever kind or target is.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

/**
 * Click listeners of several screens that carry a value, in one class: kind picks the
 * screen. 2: the cancel button of AddTextPageActivity's colour dialog, which closes the dialog
 * (the value).
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public DismissDialogListener(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Neither the clicked view nor target is read; value must be a Dialog or the cast throws
     * ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((Dialog) value).dismiss();
    }
}
