package style;

/**
 * Mirrors CSS box-sizing: whether a given size covers only the content, or also padding and
 * border.
 */
public enum BoxSizing {
  CONTENT_BOX,
  BORDER_BOX
}
