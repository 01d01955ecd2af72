// Stand-in for an appcompat callback interface, which no registry serves under this name: the members DispatchHolder implements.
package unnamed;

public interface CallbackInterface {
    void c();
}
