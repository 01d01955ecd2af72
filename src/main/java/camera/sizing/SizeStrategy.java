/*
 * Contract for ranking preview sizes against a wanted size and cropping them.
 */
package camera.sizing;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public abstract class SizeStrategy {
    public abstract float score(Size preview, Size want);

    public abstract Rect cropRect(Size preview, Size want);
}
