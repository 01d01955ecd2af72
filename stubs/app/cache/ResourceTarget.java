// Stand-in for Glide's Transition.ViewAdapter, which no registry serves under this name: the type app/cache/RequestListener names.
package app.cache;

public interface ResourceTarget {
}
