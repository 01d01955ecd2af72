// Stand-in for androidx.core's WindowInsetsCompat builder for API 29, which no registry serves under this name: the members DispatchHolder calls.
package z0;

public class n1_2 extends p1_2 {
}
