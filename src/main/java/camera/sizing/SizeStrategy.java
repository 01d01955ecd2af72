package camera.sizing;

import android.graphics.Rect;

import camera.Size2;

/**
 * Scores a candidate preview size against a wanted size and gives the rectangle to draw it in.
 */
public abstract class SizeStrategy {
    public abstract float score(Size2 preview, Size2 want);

    public abstract Rect cropRect(Size2 preview, Size2 want);
}
