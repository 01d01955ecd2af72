// Stand-in for androidx.core's WindowInsetsCompat, which no registry serves under this name: the type DispatchHolder names.
package z0;

public class w1_2 {
}
