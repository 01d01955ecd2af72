// Stand-in for okio's BufferedSource under another name: the member of/ResponseBody calls.
package yf;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

public interface f_2 extends BufferedSource {
    /** Reads the rest of the source as text in charset. */
    default String t(Charset charset) {
        try {
            return readString(charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
