// Stand-in for OkHttp's Response under another name: the type f_2 names.
package of;

public class b0_2 {
}
