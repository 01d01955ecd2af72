// Stand-in for a marker interface, which no registry serves under this name: the type DispatchHolder implements.
package a7;

public interface e_2 {
}
