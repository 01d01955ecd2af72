package style;

/**
 * Float indicates that a box should be floated to the left or right
 * of the current line.
 */
public enum FloatSide {
  /** The box is floated to the left */
  LEFT,

  /** The box is not floated */
  NONE,

  /** The box is floated to the right */
  RIGHT
}
