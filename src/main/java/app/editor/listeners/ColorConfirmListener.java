/*
 * OK handler for the text colour dialog. It stores the picker's colour in the activity's
 * textColor, applies it to the input's text and hint, then closes the dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;
import com.larswerkman.holocolorpicker.ColorPicker;

public class ColorConfirmListener implements View.OnClickListener {
    public final AddTextPageActivity activity;
    public final ColorPicker picker;
    public final Dialog dialog;

    public ColorConfirmListener(AddTextPageActivity activity, ColorPicker picker, Dialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

        @Override
        public void onClick(View view) {
            // textColor also seeds the picker the next time the colour dialog opens.
            activity.textColor = picker.getColor();
            activity.textInput.setTextColor(activity.textColor);
            activity.textInput.setHintTextColor(activity.textColor);
            dialog.dismiss();
        }
    }
