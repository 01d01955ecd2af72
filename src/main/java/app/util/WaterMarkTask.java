package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

import app.options.ImageOptions;

/**
 * Draws a watermark over a picture into a view (placeholder: the picture filters' issue completes
 * it).
 */
public class WaterMarkTask {
    public WaterMarkTask(Context context, Bitmap source, List<Bitmap> images, ImageOptions options,
                         List<ImageOptions> texts, boolean tiled) {
    }

    public void applyTo(ImageView imageView) {
    }
}
