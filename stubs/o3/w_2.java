// Stand-in for a Glide engine listener, which no registry serves under this name: the type DispatchHolder names.
package o3;

public class w_2 {
}
