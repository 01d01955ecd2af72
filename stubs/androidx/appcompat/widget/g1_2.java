// Stand-in for an appcompat register callback, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package androidx.appcompat.widget;

public interface g1_2 {
    void b(int holdingRegister);

    void j(int startingRegister);
}
