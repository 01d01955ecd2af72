// Stand-in for a Glide engine factory holder, which no registry serves under this name: the members callback.MultiRoleHolder reads.
package n;

public class m0 {
    public Object c;
    public Object d;
}
