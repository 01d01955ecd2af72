// Stand-in for com.github.QuadFlask:colorpicker's colour-selected listener, which no registry serves; its listeners do nothing here.
package app.colorpicker;

public interface PaletteOptionContract {
}
