/*
 * Turns soft-keyboard key codes into edits of the host's EditText, reached as host.f, for entering
 * signed decimal numbers joined by plus or minus. Cancel submits non-zero text through
 * host.onDone. Sign keys call host.onSign before inserting. The dot key allows at most one dot per
 * operand. The other listener callbacks do nothing.
 */
package app.keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

public class KeyboardInputListener implements KeyboardView.OnKeyboardActionListener {

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = ((EditText) host.f).getText();
        int start = ((EditText) host.f).getSelectionStart();
        String text = editable.toString();
        int textLength = editable.toString().length();
        // lastChar is empty for empty text, which is why the sign and dot checks also test
        // textLength.
        String lastChar = textLength > 0 ? editable.toString().substring(textLength - 1, textLength) : "";
        // Cancel hands the text to host.b unless it is empty or zero.
        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Returning on empty text also keeps Float.parseFloat from receiving an empty string,
            // which would throw.
            if (text.length() == 0)
                return;
            // check for non zeros
            float digitsValue = Float.parseFloat(text.replaceAll("\\-", "").replaceAll("\\+", "").replaceAll("\\.", ""));
            // Signs and dots are stripped first, so "-0" or "0.0+0" also count as zero and
            // "1.5+2.5" does not.
            if (digitsValue == 0f)
                return;

            host.onDone(text);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Delete removes the character before the cursor and does nothing at position 0.
            if (editable.length() > 0 && start > 0)
                editable.delete(start - 1, start);
        } else if (primaryCode == 57421) {
            ((EditText) host.f).setText("");
        } else if (primaryCode == 157) {
            // A sign is refused on empty text or right after a sign or dot, so operators never
            // double; the check uses the last character of the text, while the insert goes at the
            // cursor.
            if (lastChar.equals("+") || lastChar.equals("-") || lastChar.equals(".") || textLength == 0)
                return;
            host.onSign(editable, lastChar, "+");
            editable.insert(start, "+");
        } else if (primaryCode == 156) {
            if (lastChar.equals("+") || lastChar.equals("-") || lastChar.equals(".") || textLength == 0)
                return;
            host.onSign(editable, lastChar, "-");
            editable.insert(start, "-");
        } else if (primaryCode == 46) {
            if (lastChar.equals("+") || lastChar.equals("-") || lastChar.equals(".") || textLength == 0)
                return;
            // With a plus, only the operand after the first plus is checked; "1.5+2" accepts a
            // dot, but "1.5+2.5" does not.
            if (editable.toString().contains("+")) {
                String[] parts = editable.toString().split("\\+");
                if (parts[1].contains("."))
                    return;
            } else if (editable.toString().contains("-")) {
                // A leading minus belongs to the first number, so it is dropped before splitting;
                // for "-1.5-2" the split gives "1.5" and "2", and the last part, "2", lets the dot
                // in.
                if (editable.toString().startsWith("-")) {
                    String[] parts = editable.toString().substring(1, editable.toString().length()).split("\\-");
                    if (parts[parts.length - 1].contains("."))
                        return;
                } else {
                    String[] parts = editable.toString().split("\\-");
                    if (parts[1].contains("."))
                        return;
                }
            } else {
                // With no operator at all, the whole text may hold only one dot.
                if (editable.toString().contains("."))
                    return;
            }

            editable.insert(start, ".");
        } else {
            // Any other key code is inserted at the cursor as its character; code 55, for example,
            // inserts "7".
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Supplies the edited field f and the onDone and onSign callbacks.
     */
    public final KeypadHost host;

    public KeyboardInputListener(KeypadHost host)
    {
        this.host = host;
    }
}
