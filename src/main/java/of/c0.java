package of;

public class c0 extends d0_2 {
  public final Object A;
  public final long h;
  public final yf.f_2 u;
  public final int b;

  /**
   * b records which constructor ran: 0 stores a t_2 in A, 1 a String; d0_2.y reads A by this tag.
   */
  public c0(t_2 contentType, long contentLength, yf.f_2 source) {
    this.b = 0;
    this.A = contentType;
    this.h = contentLength;
    this.u = source;
  }

  public c0(String content, long contentLength, yf.f_2 source) {
    this.b = 1;
    this.A = content;
    this.h = contentLength;
    this.u = source;
  }

  @Override public long g() {
    switch (b) {
      case 0:
        return h;
      default:
        return h;
    }
  }

  @Override public yf.f_2 k() {
    switch (b) {
      case 0:
        return u;
      default:
        return u;
    }
  }

}
