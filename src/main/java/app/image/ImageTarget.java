/*
 * Pairs an ImageView with the ContextHolder whose context supplies the Resources used when a
 * processed bitmap is shown in that view.
 */
package app.image;

import android.widget.ImageView;

import pdf.core.ContextHolder;

public class ImageTarget {

    public final ImageView imageView;
    public final ContextHolder settings;

    public ImageTarget(ContextHolder settings, ImageView imageView) {
        this.settings = settings;
        this.imageView = imageView;
    }
}
