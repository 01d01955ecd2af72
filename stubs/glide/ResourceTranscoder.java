// Stand-in for Glide's ResourceTranscoder with the unit transcoding as its default: the members DispatchHolder implements; callback.MultiRoleHolder takes the default.
package glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder {
    default Resource k(Resource resource, Options options) {
        return resource;
    }
}
