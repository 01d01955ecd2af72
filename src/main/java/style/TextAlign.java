package style;

/**
 * Describes how inline contents of a block are horizontally distributed
 * within the line boxes.
 */
public enum TextAlign {
  /**
   * The two justified values differ only in whether the final line is expanded.
   */
  LEFT,
  CENTER,
  RIGHT,
  JUSTIFIED, // expand all but the last line
  JUSTIFIED_ALL // expand all lines
}
