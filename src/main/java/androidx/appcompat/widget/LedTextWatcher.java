/*
 * Copies the edited text into LedActivity's preview after every change. Only afterTextChanged does
 * any work, and only for kind 3, so with any other kind the watcher does nothing.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrobex.smalltoolslibrary.LedActivity;

/**
 * Text watchers of several screens in one class: kind picks the screen. 3: the LED
 * text input, shown on the screen's preview as it is typed.
 */
public final class LedTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public LedTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With any other kind the preview is left unchanged and target is never cast.
        if (kind == 3) {
            ((LedActivity) target).binding.preview.setText(s);
        }
    }
}
