// Stand-in for the positive-button handler of com.github.QuadFlask:colorpicker's dialog builder, which no registry serves: hands the chosen colour on.
package app.picker;

import android.content.DialogInterface;

import app.callback.MultiChoiceListener;

public class ColorConfirmListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;
    public final MultiChoiceListener listener;

    public ColorConfirmListener(ColorPickerDialogBuilder builder, MultiChoiceListener listener, int theme) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.pickerView.getColor();
        // The set holds only this colour, where the library passes every colour slot of its view.
        listener.onItemsChosen(dialog, color, new Integer[]{color});
    }
}
