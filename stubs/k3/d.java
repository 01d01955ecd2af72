// Stand-in for Glide's pooled request item, which no registry serves under this name: the members callback.MultiRoleHolder clears.
package k3;

public class d {
    public Object b;
    public Object c;
}
