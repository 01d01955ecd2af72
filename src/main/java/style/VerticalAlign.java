package style;

/**
 * Describes alignment of the inner content of the block.
 */
public enum VerticalAlign {
  /**
   * Three positions along the vertical axis, matching the three HorizontalAlign values.
   */
  TOP,
  MIDDLE,
  BOTTOM
}
