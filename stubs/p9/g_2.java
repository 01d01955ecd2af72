// Stand-in for a document that gives its parts by type, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package p9;

public interface g_2 {
    Object e(Class type);
}
