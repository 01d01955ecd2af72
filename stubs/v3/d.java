// Stand-in for Glide's LazyBitmapDrawableResource factory, which no registry serves under this name: the members DispatchHolder calls.
package v3;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.Resource;

public final class d {
    public static Resource d(Resources resources, Resource resource) {
        return resource;
    }
}
