package style;

/** Specifies the sides of an element where other floating elements are not allowed. */
public enum ClearSide {
  /**
   * Requires that the top border edge of the element be below
   * the bottom outer edge of any left-floating elements
   */
  LEFT,

  /** No constraint on the placement of floating elements. */
  NONE,

  /**
   * Requires that the top border edge of the element be below
   * the bottom outer edge of any right-floating elements.
   */
  RIGHT,

  /**
   * Requires that the top border edge of the element be below
   * the bottom outer edge of any left-floating and right-floating elements.
   */
  BOTH
}
