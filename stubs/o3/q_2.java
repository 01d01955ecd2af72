// Stand-in for Glide's Engine job listener, which no registry serves under this name: the type callback.MultiRoleHolder names.
package o3;

public interface q_2 {
}
