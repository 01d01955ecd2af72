package of;

import java.nio.charset.Charset;

public class RequestBody {

    public final t_2 contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public RequestBody(t_2 contentType, int contentLength, byte[] content, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    /**
     * Encodes str in the charset named by contentType. If it names none or an unknown one,
     * pf.a_2.i is used and "; charset=utf-8" is appended; a null type keeps pf.a_2.i.
     */
    public static RequestBody create(t_2 contentType, String str) {
        Charset charset = pf.a_2.i;
        if (contentType != null) {
            try {
                String charsetName = contentType.b;
                if (charsetName != null) {
                    charset = Charset.forName(charsetName);
                } else {
                    charset = null;
                }
            } catch (IllegalArgumentException e) {
                charset = null;
            }
            if (charset == null) {
                charset = pf.a_2.i;
                contentType = t_2.b(contentType + "; charset=utf-8");
            }
        }

        byte[] bytes = str.getBytes(charset);
        int length = bytes.length;

        pf.a_2.e(bytes.length, 0, length);

        return new RequestBody(contentType, length, bytes, 0);
    }
}
