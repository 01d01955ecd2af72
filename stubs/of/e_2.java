// Stand-in for OkHttp's Call under another name: the type Callback names.
package of;

public interface e_2 {
}
