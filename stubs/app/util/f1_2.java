// Stand-in for a CameraX capture callback, which no registry serves under this name: the type c_2.kt names.
package app.util;

public class f1_2 {
}
