// Stand-in for zxing-android-embedded's Size under the sizing strategies' name: the served class, with scaleCrop giving this type.
package camera;

import com.journeyapps.barcodescanner.Size;

public class Size2 extends Size {
    public Size2(int width, int height) {
        super(width, height);
    }

    @Override
    public Size2 scaleCrop(Size into) {
        Size scaled = super.scaleCrop(into);
        return new Size2(scaled.width, scaled.height);
    }
}
