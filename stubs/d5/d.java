// Stand-in for Glide's factory interface, which no registry serves under this name: the members DispatchHolder implements.
package d5;

public interface d {
    Object create();
}
