// Stand-in for OkHttp's Response under another name: the type Callback names.
package of;

public class b0_2 {
}
