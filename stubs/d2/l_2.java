// Stand-in for ViewPager2's page mover, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package d2;

public interface l_2 {
    void J(int item);
}
