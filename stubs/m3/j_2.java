// Stand-in for Glide's Options, which no registry serves under this name: the type DispatchHolder names.
package m3;

public class j_2 {
}
