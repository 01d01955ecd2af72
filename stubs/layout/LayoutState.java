// Stand-in for MPAndroidChart's ViewPortHandler (beside the chart's other stand-ins): the content area, chart height and view matrix MatrixTransformer maps through.
package layout;

import android.graphics.Matrix;
import android.graphics.RectF;

public class LayoutState {
    public final RectF contentRect = new RectF();
    public float chartHeight;
    public final Matrix viewMatrix = new Matrix();

    public float contentWidth() {
        return contentRect.width();
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }
}
