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
            AddTextPageActivity addTextPage = activity;
            addTextPage.textColor = picker.getColor();
            addTextPage.textInput.setTextColor(addTextPage.textColor);
            AddTextPageActivity addTextPage1 = activity;
            addTextPage1.textInput.setHintTextColor(addTextPage1.textColor);
            dialog.dismiss();
        }
    }
