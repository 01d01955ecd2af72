// Stand-in for CameraX's FutureChain, which no registry serves under this name: the members callback.MultiRoleHolder uses.
package x;

public class e_2 {
    public f0.i_2 h;
}
