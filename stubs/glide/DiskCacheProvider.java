// Stand-in for Glide's package-private DecodeJob.DiskCacheProvider: the type callback.MultiRoleHolder names and StatusLine's kind 3 keeps.
package glide;

public interface DiskCacheProvider {
}
