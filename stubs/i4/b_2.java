// Stand-in for a permission callback interface (c: refused), which no registry serves under this name: the members DispatchHolder and callback.MultiRoleHolder implement.
package i4;

public interface b_2 {
    void c();

    void onSuccess();
}
