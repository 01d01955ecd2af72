// Stand-in for Glide's LazyBitmapDrawableResource factory, which no registry serves under this name: the members DispatchHolder calls.
package v3;

import android.content.res.Resources;

public final class d {
    public static o3.f0_2 d(Resources resources, o3.f0_2 resource) {
        return resource;
    }
}
