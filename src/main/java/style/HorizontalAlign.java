package style;

/**
 * Describes alignment of the inner content of the block.
 */
public enum HorizontalAlign {
  /**
   * Only three alignments exist here; justification is expressed through TextAlign instead.
   */
  LEFT,
  CENTER,
  RIGHT
}
