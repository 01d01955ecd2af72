// Stand-in for okio's BufferedSource as OkHttp's ResponseBody reads it: readText, okio's readString without the checked IOException.
package of;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

public interface BufferedSource extends okio.BufferedSource {
    /** Reads the rest of the source as text in charset. */
    default String readText(Charset charset) {
        try {
            return readString(charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
