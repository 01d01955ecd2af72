// Stand-in for Glide's DataCacheKey, which Glide keeps package-private: the type TaggedHandler names.
package glide;

public class DataCacheKey {
}
