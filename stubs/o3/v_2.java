// Stand-in for Glide's Engine job factory, which no registry serves under this name: the members DispatchHolder calls.
package o3;

public class v_2 {
    public v_2(r3.c_2 a, r3.c_2 b, r3.c_2 c, r3.c_2 d, w_2 e, y_2 f, y0.d g) {
    }
}
