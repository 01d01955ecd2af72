package of;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class d0_2 implements Closeable {
    public abstract long g();

    public abstract yf.f_2 k();

    /**
     * Reads the whole source as text. Only works when this is a c0; the media type comes from A as
     * a t_2 (b 0) or is parsed from a String (b 1).
     */
    public final String y() {
        yf.f_2 source = k();

        try {
            c0 body = (c0) this;
            t_2 mediaType;
            switch (body.b) {
                case 0:
                    mediaType = (t_2) body.A;
                    break;
                default:
                    {
                        String contentType = (String) body.A;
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
        pf.a_2.f(k());
    }
}
