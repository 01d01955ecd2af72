// Stand-in for Glide's ArrayPool, which no registry serves under this name: the members DispatchHolder calls.
package p3;

public class h_2 {
    public Object c(int size, Class<?> type) {
        return new byte[size];
    }

    public void g(Object array) {
    }
}
