// Stand-in for a font loader, which no registry serves under this name: the loader RequestHelper's font role builds on its configuration.
package app.font;

public class FontLoader {
    public final FontConfig config;

    public FontLoader(FontConfig config) {
        this.config = config;
    }
}
