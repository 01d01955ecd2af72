// Stand-in for OkHttp's MediaType, whose charset name OkHttp keeps private: the members RequestBody and ResponseBody use; okhttp3.MediaType parses it.
package of;

import okhttp3.MediaType;

public final class t_2 {
    public final String mediaType;
    /** The charset parameter, or null when there is none. */
    public final String b;

    public t_2(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.b = charset;
    }

    /** Parses a type such as "text/plain; charset=utf-8"; null when the text is not a media type. */
    public static t_2 b(String mediaType) {
        MediaType type = MediaType.parse(mediaType);
        return type == null ? null : new t_2(mediaType, type.parameter("charset"));
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
