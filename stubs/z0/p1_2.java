// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl, which no registry serves under this name: the members DispatchHolder calls.
package z0;

public class p1_2 {
    public w1_2 b() {
        return new w1_2();
    }
}
