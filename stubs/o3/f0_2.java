// Stand-in for Glide's Resource, which no registry serves under this name: the type DispatchHolder names.
package o3;

public class f0_2 {
}
