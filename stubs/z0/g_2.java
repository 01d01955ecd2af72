// Stand-in for androidx.core's ContentInfoCompat (API 31 form), which no registry serves under this name: the members DispatchHolder calls.
package z0;

public class g_2 {
    public final z2.c_2 a;

    public g_2(z2.c_2 compat) {
        this.a = compat;
    }
}
