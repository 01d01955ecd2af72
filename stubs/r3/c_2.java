// Stand-in for Glide's GlideExecutor, which no registry serves under this name: the type DispatchHolder names.
package r3;

public class c_2 {
}
