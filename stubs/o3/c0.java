// Stand-in for Glide's Initializable, which no registry serves under this name: the member drawable/DrawableWrapper implements.
package o3;

public interface c0 {
    /** Prepares the resource for drawing. */
    void a();
}
