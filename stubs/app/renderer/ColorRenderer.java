// Stand-in for com.github.QuadFlask:colorpicker's wheel renderer, which no registry serves: the wheel's drawing style, by type.
package app.renderer;

public class ColorRenderer {
    public final int type;

    public ColorRenderer(int type) {
        this.type = type;
    }
}
