/*
 * Serves as both the click listener and the colour picker's result listener, with action choosing
 * the behaviour in both roles. Colours live on the activity as strings; a picked colour is stored
 * as #AARRGGBB and shown on its swatch and on the preview. The show button passes both colour
 * strings, the text, and the size and speed bar values to the display screen as extras.
 */
package tools;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.smalltoolslibrary.Led1Activity;
import com.ralrobex.smalltoolslibrary.Led2Activity;
import com.ralrobex.smalltoolslibrary.LedActivity;

import app.callback.MultiChoiceListener;
import app.listeners.ActivityDialogListener;
import app.listeners.PaletteOption;
import app.paint.PixelFiller;
import app.picker.ColorConfirmListener;
import app.picker.ColorPickerDialogBuilder;

/**
 * The LED screen's buttons: 0 back, 1 background colour, 2 text colour, 3 show. The colour
 * buttons open the colour picker, whose choice comes back to the same action; show opens the
 * scrolling display (Led1Activity) or, with 静止 checked, the static one (Led2Activity).
 */
public final class LedClickListener implements View.OnClickListener, MultiChoiceListener {
    public final LedActivity activity;
    public final int action;

    public LedClickListener(LedActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
            case 2: {
                ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(activity, 0);
                picker.builder.setTitle(action == 1 ? R.string.led_background_color : R.string.led_text_color);
                // The dialog opens on the current colour, which parseColor reads from the stored
                // string; a string it cannot parse throws here.
                picker.initialColors[0] = Color.parseColor(action == 1 ? activity.backgroundColor : activity.textColor);
                picker.pickerView.setRenderer(PixelFiller.createRenderer(1));
                picker.pickerView.setDensity(12);
                picker.pickerView.listeners.add(action == 1 ? PaletteOption.OPTION_4 : PaletteOption.OPTION_5);
                // Passing this object ties the confirm button to this listener and its action.
                picker.builder.setPositiveButton(R.string.确定, new ColorConfirmListener(picker, this, 0));
                picker.builder.setNegativeButton(R.string.取消, action == 1 ? ActivityDialogListener.LED_FIRST : ActivityDialogListener.LED_SECOND);
                picker.enableEditor = true;
                picker.build().show();
                return;
            }
            default: {
                // Any action other than 0, 1 or 2 acts as show. The static display is chosen only
                // when button b1 of the toggle group is checked.
                boolean still = activity.binding.toggleGroup.getCheckedButtonId() == R.id.b1;
                Intent intent = new Intent(activity, still ? Led2Activity.class : Led1Activity.class);
                // String.valueOf turns a null text into the string null instead of failing.
                intent.putExtra("nr", String.valueOf(activity.binding.contentInput.getText()));
                intent.putExtra("wzys", activity.textColor);
                intent.putExtra("bjys", activity.backgroundColor);
                intent.putExtra("dx", activity.binding.sizeBar.getProgress());
                intent.putExtra("sd", activity.binding.speedBar.getProgress());
                activity.startActivity(intent);
            }
        }
    }

    /** The picked colour, for the button of this action, and on the preview. */
    @Override
    public void onItemsChosen(DialogInterface dialog, int color, Integer[] colors) {
        // %08X keeps the alpha byte and pads to eight hex digits; opaque red 0xFFFF0000 gives
        // #FFFF0000, a form parseColor accepts when the dialog next opens.
        String text = String.format("#%08X", color);
        // Any action other than 1 is treated here as the text colour.
        if (action == 1) {
            activity.backgroundColor = text;
            activity.binding.backgroundColorView.setBackgroundColor(color);
            activity.binding.preview.setBackgroundColor(color);
        } else {
            activity.textColor = text;
            activity.binding.textColorView.setBackgroundColor(color);
            activity.binding.preview.setTextColor(color);
        }
    }
}
