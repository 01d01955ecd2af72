/*
 * An abstract body read through source(). string decodes the whole content once and always closes
 * the source, while close closes it without reading. Subclasses supply the source and the length.
 */
package of;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract BufferedSource source();

    /**
     * Reads the whole source as text. Only works when this is a RealResponseBody; the media type
     * comes from its contentType as a MediaType (kind 0) or is parsed from a String (kind 1).
     */
    public final String string() {
        BufferedSource source = source();

        try {
            // A body of any other class fails at this cast, and the finally block still closes the
            // source.
            RealResponseBody body = (RealResponseBody) this;
            MediaType mediaType;
            switch (body.kind) {
                case 0:
                    mediaType = (MediaType) body.contentType;
                    break;
                default:
                    {
                        String contentType = (String) body.contentType;
                        if (contentType != null) {
                            mediaType = MediaType.parse(contentType);
                            break;
                        }
                        mediaType = null;
                        break;
                    }
            }

            Charset charset = Util.UTF_8;
            if (mediaType != null) {
                // An unknown or malformed charset name leaves UTF-8 in place instead of failing.
                try {
                    String charsetName = mediaType.charset;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {}
            }

            // The charset given to readText comes from Util.bomAwareCharset applied to the source
            // and the declared or default charset.
            return source.readText(Util.bomAwareCharset(source, charset));

        } finally {
            Util.closeQuietly(source);
        }
    }

    @Override
    public void close() {
        Util.closeQuietly(source());
    }
}
