package style;

/**
 * Values for overflow wrapping functionality of a box.
 */
public enum Overflow {

  /** The box's height and width are adjusted to the content of the box. **/
  FIT,

  /** Overflowing content is visible. */
  VISIBLE,

  /** Overflowing content is clipped. */
  HIDDEN
}
