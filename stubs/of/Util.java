// Stand-in for OkHttp's internal Util: the members RequestBody and ResponseBody call, done by okhttp3.internal.Util.
package of;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Util {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /** Reads a byte-order mark at the start of source and gives its charset, else charset. */
    public static Charset bomAwareCharset(okio.BufferedSource source, Charset charset) {
        try {
            return okhttp3.internal.Util.readBomAsCharset(source, charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
