/*
 * Plain data for a text watermark: the text is fixed at construction, while colour, size, alpha
 * and the nested position's angle are set afterwards.
 */
package watermark;

/**
 * A text watermark: its text, colour, size, alpha and rotation angle.
 */
public class WatermarkText {
    public final String text;
    public int color;
    public int size;
    public int alpha;
    public final Position position = new Position();

    public WatermarkText(String text) {
        this.text = text;
    }

    /**
     * Where the text sits: its rotation in degrees.
     */
    public static class Position {
        public double angle;
    }
}
