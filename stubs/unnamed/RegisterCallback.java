// Stand-in for an appcompat register callback, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package unnamed;

public interface RegisterCallback {
    void b(int holdingRegister);

    void j(int startingRegister);
}
