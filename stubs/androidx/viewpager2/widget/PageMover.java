// Stand-in for ViewPager2's page mover, which no registry serves under this name: the members callback.MultiRoleHolder calls.
package androidx.viewpager2.widget;

public interface PageMover {
    void J(int item);
}
