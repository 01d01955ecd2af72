package of;

import java.nio.charset.Charset;

public class a0_2 {

    public final t_2 a;
    public final int b;
    public final byte[] c;
    public final int d;

    public a0_2(t_2 contentType, int contentLength, byte[] content, int offset) {
        this.a = contentType;
        this.b = contentLength;
        this.c = content;
        this.d = offset;
    }

    /**
     * Encodes str in the charset named by contentType. If it names none or an unknown one,
     * pf.a_2.i is used and "; charset=utf-8" is appended; a null type keeps pf.a_2.i.
     */
    public static a0_2 a(t_2 contentType, String str) {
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

        return new a0_2(contentType, length, bytes, 0);
    }
}
