// Stand-in for Glide's package-private DecodeJob.DiskCacheProvider, which no registry serves under this name: the type StatusLine's kind 3 keeps.
package media;

public interface Source {
}
