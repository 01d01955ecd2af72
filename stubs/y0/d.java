// Stand-in for androidx.core's Pools.Pool, which no registry serves under this name: the type DispatchHolder names.
package y0;

public class d {
}
