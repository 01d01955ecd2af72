// Stand-in for Glide's RequestManagerFragment, which no registry serves under this name: the type callback.MultiRoleHolder names.
package a4;

public class h_2 {
}
