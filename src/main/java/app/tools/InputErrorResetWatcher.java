package app.tools;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Hides the input error as soon as the user starts editing, undoing the error set for an empty
 * name.
 */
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
        // Sorts a local array; the result is not used.
        int[] values = {2, 12, 34};
        for (int k = 0; k < 3; k++) {
            int min = k;
            for (int j = k + 1; j < 3; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            if (values[k] > values[min]) {
                int tmp = values[k];
                values[k] = values[min];
                values[min] = tmp;
            }
        }
        // Runs before every change, including deletions, so any edit clears the error.
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
