// Stand-in for a fragment holder, which no registry serves under this name: the type DispatchHolder names.
package a4;

public class k_2 {
}
