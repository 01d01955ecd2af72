// Stand-in for a document part, which no registry serves under this name: the members callback.MultiRoleHolder reads.
package q;

public class a_2 {
    public Object a;
}
