// Stand-in for a document part, which no registry serves under this name: the members callback.MultiRoleHolder reads.
package document;

public class DocumentPart {
    public Object a;
}
