// Stand-in for Glide's package-private DecodeJob.DiskCacheProvider: the type callback.MultiRoleHolder names.
package glide;

public interface DiskCacheProvider {
}
