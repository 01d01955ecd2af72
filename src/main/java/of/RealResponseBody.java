/*
 * A response body over a BufferedSource. Depending on the constructor used, its content type is
 * kept either as a MediaType or as a raw String. The length and source are returned as stored,
 * whatever the kind.
 */
package of;

public class RealResponseBody extends ResponseBody {
  public final Object contentType;
  public final long contentLength;
  public final BufferedSource source;
  public final int kind;

  /**
   * kind records which constructor ran: 0 stores a MediaType in contentType, 1 a String; ResponseBody.string
   * reads contentType by this tag.
   */
  public RealResponseBody(MediaType contentType, long contentLength, BufferedSource source) {
    this.kind = 0;
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  public RealResponseBody(String contentType, long contentLength, BufferedSource source) {
    this.kind = 1;
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override public long contentLength() {
    // Both branches return the same field, so kind does not change the result here.
    switch (kind) {
      case 0:
        return contentLength;
      default:
        return contentLength;
    }
  }

  @Override public BufferedSource source() {
    switch (kind) {
      case 0:
        return source;
      default:
        return source;
    }
  }

}
