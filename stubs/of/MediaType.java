// Stand-in for OkHttp's MediaType, whose charset name OkHttp keeps private: the members RequestBody and ResponseBody use; okhttp3.MediaType parses it.
package of;

public final class MediaType {
    public final String mediaType;
    /** The charset parameter, or null when there is none. */
    public final String charset;

    public MediaType(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /** Parses a type such as "text/plain; charset=utf-8"; null when the text is not a media type. */
    public static MediaType parse(String mediaType) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(mediaType);
        return type == null ? null : new MediaType(mediaType, type.parameter("charset"));
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
