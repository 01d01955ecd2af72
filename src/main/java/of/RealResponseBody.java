package of;

public class RealResponseBody extends ResponseBody {
  public final Object contentType;
  public final long contentLength;
  public final yf.f_2 source;
  public final int kind;

  /**
   * kind records which constructor ran: 0 stores a t_2 in contentType, 1 a String; ResponseBody.string
   * reads contentType by this tag.
   */
  public RealResponseBody(t_2 contentType, long contentLength, yf.f_2 source) {
    this.kind = 0;
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  public RealResponseBody(String contentType, long contentLength, yf.f_2 source) {
    this.kind = 1;
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override public long contentLength() {
    switch (kind) {
      case 0:
        return contentLength;
      default:
        return contentLength;
    }
  }

  @Override public yf.f_2 source() {
    switch (kind) {
      case 0:
        return source;
      default:
        return source;
    }
  }

}
