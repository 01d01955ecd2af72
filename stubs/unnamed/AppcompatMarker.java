// Stand-in for an appcompat marker interface, which no registry serves under this name: the type callback.MultiRoleHolder implements.
package unnamed;

public interface AppcompatMarker {
}
