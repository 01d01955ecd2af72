package app.options;

/**
 * A watermark text and how it is drawn (placeholder: the picture filters' issue completes it).
 */
public class ImageOptions {
    public final String text;
    public int textColor;
    public int textSize;
    public int textAlpha;
    public final Position position = new Position();

    public ImageOptions(String text) {
        this.text = text;
    }

    public static class Position {
        public int rotation;
    }
}
