// Stand-in for a permission callback interface (c: refused), which no registry serves under this name: the members DispatchHolder and callback.MultiRoleHolder implement.
package app.permission;

public interface PermissionResultCallback {
    void c();

    void onSuccess();
}
