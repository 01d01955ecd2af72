/*
 * Ranks preview sizes for stretching over the wanted size, where the preview is not cropped and so
 * any aspect mismatch distorts it.
 */
package camera.sizing;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class StretchStrategy extends SizeStrategy {

    /**
     * Folds a ratio to at least 1, so 0.5 and 2 both give 2 and under- and over-size count the
     * same.
     */
    public static float normalizeRatio(float ratio) {
        if (ratio < 1) {
            return 1 / ratio;
        }
        return ratio;
    }

    @Override
    public float score(Size preview, Size want) {
        if (preview.width <= 0 || preview.height <= 0) {
            return 0;
        }
        // Example: preview 1280x720 against want 1920x1080 gives 1/1.5/1.5, about 0.444; the
        // aspect ratios match, so the score stays 0.444.
        float sizeFactor = 1 / normalizeRatio(preview.width * 1.f / want.width)
                / normalizeRatio(preview.height * 1.f / want.height);
        float aspectFactor = normalizeRatio(
                (preview.width * 1.f / preview.height) / (want.width * 1.f / want.height));
        // Dividing by aspectFactor three times makes aspect mismatch cost far more than a size
        // difference.
        return 1 / aspectFactor / aspectFactor / aspectFactor * sizeFactor;
    }

    @Override
    public Rect cropRect(Size preview, Size want) {
        // The rectangle always covers exactly the wanted area from the origin, whatever the
        // preview size.
        return new Rect(0, 0, want.width, want.height);
    }

}
