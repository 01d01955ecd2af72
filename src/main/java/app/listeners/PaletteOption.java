/*
 * Eight shared instances, with indexes 0 to 7. The click listeners add one of them to a colour
 * picker view's listener list, and each screen picks its own index.
 */
package app.listeners;

import app.colorpicker.PaletteOptionContract;

public final class PaletteOption implements PaletteOptionContract {
    public static final PaletteOption OPTION_0 = new PaletteOption(0);
    public static final PaletteOption OPTION_1 = new PaletteOption(1);
    public static final PaletteOption OPTION_2 = new PaletteOption(2);
    public static final PaletteOption OPTION_3 = new PaletteOption(3);
    public static final PaletteOption OPTION_4 = new PaletteOption(4);
    public static final PaletteOption OPTION_5 = new PaletteOption(5);
    public static final PaletteOption OPTION_6 = new PaletteOption(6);
    public static final PaletteOption OPTION_7 = new PaletteOption(7);
    /**
     * Set once in the constructor. It is the only state this class holds.
     */
    public final int index;

    public PaletteOption(int index) {
        this.index = index;
    }
}
