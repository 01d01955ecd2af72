package of;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract yf.f_2 source();

    /**
     * Reads the whole source as text. Only works when this is a RealResponseBody; the media type
     * comes from its contentType as a t_2 (kind 0) or is parsed from a String (kind 1).
     */
    public final String string() {
        yf.f_2 source = source();

        try {
            RealResponseBody body = (RealResponseBody) this;
            t_2 mediaType;
            switch (body.kind) {
                case 0:
                    mediaType = (t_2) body.contentType;
                    break;
                default:
                    {
                        String contentType = (String) body.contentType;
                        if (contentType != null) {
                            mediaType = t_2.b(contentType);
                            break;
                        }
                        mediaType = null;
                        break;
                    }
            }

            Charset charset = pf.a_2.i;
            if (mediaType != null) {
                try {
                    String charsetName = mediaType.b;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {}
            }

            return source.t(pf.a_2.b(source, charset));

        } finally {
            pf.a_2.f(source);
        }
    }

    @Override
    public void close() {
        pf.a_2.f(source());
    }
}
