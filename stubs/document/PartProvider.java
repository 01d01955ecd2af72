// Stand-in for a document that gives its parts by type, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package document;

public interface PartProvider {
    Object e(Class type);
}
