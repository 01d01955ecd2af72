/*
 * Scales a page's original size to a target size and scales a view size by the same ratio, using
 * the case that the scale mode's ordinal selects. All results are computed once in the constructor
 * and left in scaledSize, scaledViewSize, widthRatio and heightRatio. Derived dimensions are
 * rounded down with Math.floor, while the bound being fitted to is kept as given.
 */
package pdf.pagesize;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {

    public ScaleMode scaleMode;

    public final Size originalSize;

    public final Size viewSize;

    public final Size maxSize;

    public boolean vertical;

    public SizeF scaledSize;

    public SizeF scaledViewSize;

    public float widthRatio;

    public float heightRatio;

    public PageSizeCalculator(ScaleMode scaleMode, Size originalSize, Size viewSize, Size maxSize, boolean vertical) {
        this.scaleMode = scaleMode;
        this.originalSize = originalSize;
        this.viewSize = viewSize;
        this.maxSize = maxSize;
        this.vertical = vertical;
        // Ordinal 1 fits by height, 2 fits within both bounds, and any other ordinal fits by
        // width. Case 1 sets only heightRatio, the default sets only widthRatio, and the other
        // ratio stays 0.
        switch (scaleMode.ordinal()) {
            case 1:
                this.scaledViewSize = this.sizeByHeight(viewSize, maxSize.b);
                this.heightRatio = this.scaledViewSize.b / viewSize.b;
                this.scaledSize = this.sizeByHeight(originalSize, originalSize.b * this.heightRatio);
                break;
            case 2:
                SizeF fitted = this.fitWithinBounds(originalSize, maxSize.a, maxSize.b);
                float fittedRatio = fitted.a / originalSize.a;
                this.scaledViewSize = this.fitWithinBounds(viewSize, viewSize.a * fittedRatio, maxSize.b);
                this.heightRatio = this.scaledViewSize.b / viewSize.b;
                this.scaledSize = this.fitWithinBounds(originalSize, maxSize.a, originalSize.b * this.heightRatio);
                this.widthRatio = this.scaledSize.a / originalSize.a;
                break;
            default:
                this.scaledSize = this.sizeByWidth(originalSize, maxSize.a);
                this.widthRatio = this.scaledSize.a / originalSize.a;
                this.scaledViewSize = this.sizeByWidth(viewSize, viewSize.a * this.widthRatio);
        }

    }

    /**
     * Keeps the aspect ratio, trying the full width first and falling back to the full height. For
     * example, 200 by 100 fitted into 300 by 100 has ratio 2 and would need height 150, which is
     * too tall, so it becomes 200 by 100.
     */
    public final SizeF fitWithinBounds(Size size, float maxWidth, float maxHeight) {
        float ratio = (float) size.a / size.b;
        float newHeight = (float) Math.floor(maxWidth / ratio);
        if (newHeight > maxHeight) {
            maxWidth = (float) Math.floor(ratio * maxHeight);
        } else {
            maxHeight = newHeight;
        }

        return new SizeF(maxWidth, maxHeight);
    }

    public final SizeF sizeByHeight(Size size, float maxHeight) {
        float width = size.a;
        float scaledWidth = (float) Math.floor(maxHeight / (size.b / width));
        return new SizeF(scaledWidth, maxHeight);
    }

    /**
     * For 600 by 800 with maxWidth 300, the ratio is 0.75 and the result is 300 by 400.
     */
    public final SizeF sizeByWidth(Size size, float maxWidth) {
        float scaledHeight = (float) Math.floor(maxWidth / ((float) size.a / size.b));
        return new SizeF(maxWidth, scaledHeight);
    }

}
