// Stand-in for the colour-picker dialog builder of com.github.QuadFlask:colorpicker, which no registry serves: the members the colour dialogs call; the wheel is HoloColorPicker's.
package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final ColorPickerView pickerView;
    public final int[] initialColors = new int[1];
    public boolean enableEditor;
    /**
     * Nothing here reads this flag, so no lightness or alpha slider is shown, as the library can.
     */
    public boolean enableSlider;

    public ColorPickerDialogBuilder(Context context, int theme) {
        // The theme is ignored here, while the library builds its dialog with it.
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    /** The wheel, and below it, with the editor on, the colour as #AARRGGBB text that can be typed. */
    public AlertDialog build() {
        Context context = builder.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        pickerView.setColor(initialColors[0]);
        pickerView.setOldCenterColor(initialColors[0]);
        layout.addView(pickerView);
        if (enableEditor) {
            EditText editor = new EditText(context);
            editor.setTextColor(pickerView.editTextColor);
            editor.setText(String.format("#%08X", initialColors[0]));
            editor.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    try {
                        pickerView.setColor(Color.parseColor(s.toString().trim()));
                    } catch (IllegalArgumentException e) {
                        // not a whole colour yet
                    }
                }
            });
            pickerView.setOnColorChangedListener(color -> {
                String text = String.format("#%08X", color);
                if (!editor.hasFocus() && !text.equals(editor.getText().toString())) {
                    editor.setText(text);
                }
            });
            layout.addView(editor);
        }
        builder.setView(layout);
        return builder.create();
    }
}
