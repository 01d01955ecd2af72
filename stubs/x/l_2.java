// Stand-in for CameraX's ListFuture, which no registry serves under this name: the members DispatchHolder uses.
package x;

public class l_2 {
    public f0.i_2 C;
}
