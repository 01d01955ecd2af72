// Stand-in for Glide's LazyBitmapDrawableResource.obtain, which here hands the resource back unwrapped: the member DispatchHolder calls.
package glide;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.Resource;

public final class LazyBitmapDrawableResource {
    public static Resource obtain(Resources resources, Resource resource) {
        return resource;
    }
}
