/*
 * An in-memory request body: its media type, the bytes, where they start and how many there are.
 * create encodes a string into a new body whose offset is 0 and whose length is the size of the
 * encoded array.
 */
package of;

import java.nio.charset.Charset;

public class RequestBody {

    public final MediaType contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public RequestBody(MediaType contentType, int contentLength, byte[] content, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    /**
     * Encodes str in the charset named by contentType. If it names none or an unknown one,
     * Util.UTF_8 is used and "; charset=utf-8" is appended; a null type keeps Util.UTF_8.
     */
    public static RequestBody create(MediaType contentType, String str) {
        Charset charset = Util.UTF_8;
        if (contentType != null) {
            try {
                String charsetName = contentType.charset;
                if (charsetName != null) {
                    charset = Charset.forName(charsetName);
                } else {
                    // A type that names no charset is handled below just like one with an unknown
                    // charset.
                    charset = null;
                }
            } catch (IllegalArgumentException e) {
                charset = null;
            }
            if (charset == null) {
                charset = Util.UTF_8;
                // The appended parameter makes the stated type match the UTF-8 bytes that follow.
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }

        byte[] bytes = str.getBytes(charset);
        int length = bytes.length;

        Util.checkOffsetAndCount(bytes.length, 0, length);

        return new RequestBody(contentType, length, bytes, 0);
    }
}
