// Stand-in for the colour wheel of com.github.QuadFlask:colorpicker, which no registry serves: HoloColorPicker's wheel with the members the colour dialogs call.
package app.picker;

import android.content.Context;

import com.larswerkman.holocolorpicker.ColorPicker;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.PaletteOptionContract;
import app.renderer.ColorRenderer;

public class ColorPickerView extends ColorPicker {
    public final List<PaletteOptionContract> listeners = new ArrayList<>();
    public ColorRenderer renderer;
    public int density;
    public int editTextColor = 0xFF000000;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorRenderer renderer) {
        // Only stored here; HoloColorPicker still draws the wheel, not this renderer.
        this.renderer = renderer;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setColorEditTextColor(int color) {
        this.editTextColor = color;
    }
}
