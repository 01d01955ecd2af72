// Stand-in for Glide's ResourceTranscoder, which no registry serves under this name: the members DispatchHolder implements; callback.MultiRoleHolder takes the unit transcoding.
package a4;

public interface j_2 {
    default o3.f0_2 k(o3.f0_2 resource, m3.j_2 options) {
        return resource;
    }
}
