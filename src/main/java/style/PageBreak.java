package style;

/**
 * Describes the manner in which a page break is applied on an element.
 */
public enum PageBreak {
  /**
   * A page break is added before the next parent area.
   */
  NEXT_AREA,
  /**
   * A page break is added before the next page.
   */
  NEXT_PAGE,
  /**
   * A page break is added before the last page.
   */
  LAST_PAGE
}
