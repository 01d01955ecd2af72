// Stand-in for Glide's BitmapPool, which no registry serves under this name: the member drawable/TypedDrawableWrapper calls.
package p3;

import android.graphics.Bitmap;

public interface d {
    /** Hands the bitmap back to the pool. */
    void c(Bitmap bitmap);
}
