// Stand-in for com.github.QuadFlask:colorpicker's renderer factory, which no registry serves.
package app.paint;

import app.renderer.ColorRenderer;

public final class PixelFiller {
    public static ColorRenderer createRenderer(int type) {
        return new ColorRenderer(type);
    }
}
