// Stand-in for a Glide resource listener, which no registry serves under this name: the type DispatchHolder names.
package o3;

public class y_2 {
}
