/*
 * Adapts ImageOptions to WatermarkRenderer by converting the main options and each extra text with
 * toWatermarkText before the renderer sees them. loadInto and applyTo both simply call renderInto.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.options.ImageOptions;

/**
 * The watermark renderer as the seek bars and the spacing toggle call it, with the watermark given
 * as ImageOptions.
 */
public class WaterMarkTask extends WatermarkRenderer {
    public WaterMarkTask(Context context, Bitmap source, List<Bitmap> images, ImageOptions options,
                         List<ImageOptions> texts, boolean tiled) {
        // The super call must come first, so the extra texts are converted afterwards and added to
        // the inherited texts list.
        super(context, source, images, options.toWatermarkText(), new ArrayList<>(), tiled);
        for (ImageOptions text : texts) {
            this.texts.add(text.toWatermarkText());
        }
    }

    public void loadInto(ImageView imageView) {
        renderInto(imageView);
    }

    public void applyTo(ImageView imageView) {
        renderInto(imageView);
    }
}
