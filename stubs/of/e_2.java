// Stand-in for OkHttp's Call under another name: the type f_2 names.
package of;

public interface e_2 {
}
