// Stand-in for Glide's Encoder, which no registry serves under this name: the members DispatchHolder implements.
package m3;

import java.io.File;

public interface c_2 {
    boolean A(Object data, File file, j_2 options);
}
