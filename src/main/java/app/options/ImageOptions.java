/*
 * Keeps a watermark's text and its drawing settings, and turns them into the WatermarkText the
 * renderer draws. toWatermarkText reads the field values at the moment it is called.
 */
package app.options;

import watermark.WatermarkText;

/**
 * A watermark text and how it is drawn: colour, size, opacity and angle.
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

    /** The same watermark as the renderer takes it. */
    public WatermarkText toWatermarkText() {
        WatermarkText mark = new WatermarkText(text);
        mark.color = textColor;
        mark.size = textSize;
        mark.alpha = textAlpha;
        // Position carries only one value across, the rotation, which becomes the mark's angle.
        mark.position.angle = position.rotation;
        return mark;
    }

    public static class Position {
        public int rotation;
    }
}
