/*
 * Ranks a camera preview size by how well it covers a wanted size once scaled with aspect ratio
 * kept and center-cropped, and gives the rectangle that centers the scaled preview over the wanted
 * area.
 */
package camera.sizing;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class CenterCropStrategy extends SizeStrategy {

    @Override
    public float score(Size preview, Size want) {
        // A non-positive preview side scores 0, which also keeps the division by preview.width
        // below from dividing by zero.
        if (preview.width <= 0 || preview.height <= 0) {
            return 0;
        }
        Size scaled = preview.scaleCrop(want);
        float scaleFactor = scaled.width * 1.f / preview.width;
        if (scaleFactor > 1) {
            // Don't prefer expansion
            scaleFactor = (float) Math.pow(1 / scaleFactor, 1.1);
        }
        // Example: preview 1920x1080 and want 1080x1080 scale to 1920x1080, so scaleFactor is 1
        // and cropFactor is 0.5625, and the cubed product gives a score of about 0.178.
        float cropFactor = want.width * 1.f / scaled.width;
        cropFactor *= want.height * 1.f / scaled.height;
        return cropFactor * cropFactor * cropFactor * scaleFactor;
    }

    @Override
    public Rect cropRect(Size preview, Size want) {
        Size scaled = preview.scaleCrop(want);
        Log.i("n", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);
        // Same example: offsetX is 420 and offsetY is 0, so the result is Rect(-420, 0, 1500,
        // 1080).
        int offsetX = (scaled.width - want.width) / 2;
        int offsetY = (scaled.height - want.height) / 2;
        return new Rect(-offsetX, -offsetY,
                scaled.width - offsetX, scaled.height - offsetY);

    }

}
