// Stand-in for OkHttp's internal Util under another name: the members of/RequestBody and of/ResponseBody call, done by okhttp3.internal.Util.
package pf;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.internal.Util;
import okio.BufferedSource;

public final class a_2 {
    public static final Charset i = StandardCharsets.UTF_8;

    /** Reads a byte-order mark at the start of source and gives its charset, else charset. */
    public static Charset b(BufferedSource source, Charset charset) {
        try {
            return Util.readBomAsCharset(source, charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void e(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void f(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
