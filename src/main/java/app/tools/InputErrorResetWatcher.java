/*
 * Hides the error on a TextInputLayout as soon as its text starts to change. This undoes the
 * empty-name error set by AvatarSubmitListener. The activity argument is not kept.
 */
package app.tools;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.google.android.material.textfield.TextInputLayout;

public class InputErrorResetWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public InputErrorResetWatcher(AvatarMakeActivity activity, TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Runs before every edit, so the first keystroke after an error already clears it.
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
