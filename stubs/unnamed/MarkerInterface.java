// Stand-in for a marker interface, which no registry serves under this name: the type DispatchHolder implements.
package unnamed;

public interface MarkerInterface {
}
