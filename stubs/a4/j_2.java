// Stand-in for Glide's ResourceTranscoder, which no registry serves under this name: the members DispatchHolder implements; callback.MultiRoleHolder takes the unit transcoding.
package a4;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface j_2 {
    default Resource k(Resource resource, Options options) {
        return resource;
    }
}
