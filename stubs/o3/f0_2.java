// Stand-in for Glide's Resource, which no registry serves under this name: the type DispatchHolder names and the members drawable/DrawableWrapper's resources implement.
package o3;

public interface f0_2 {
    Object get();

    /** The size in bytes. */
    int b();

    /** The resource's class. */
    Class c();

    /** Recycles the resource. */
    void e();
}
