/*
 * Holds a non-null drawable as a Glide resource. get hands out a fresh copy from the drawable's
 * constant state when it has one, and initialize prepares the bitmap behind a bitmap or GIF
 * drawable. Size, class and recycling are left to subclasses.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

import glide.GifDrawable;

public abstract class DrawableWrapper implements Resource, Initializable {

    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable without constant state is returned itself, so every caller then shares that
        // one instance.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    // Prepares the backing bitmap for drawing, if the drawable has one.
    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else {
            // Other drawables have no bitmap to prepare.
            return;
        }
        bitmap.prepareToDraw();
    }
}
