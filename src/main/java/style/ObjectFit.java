package style;

/**
 * Defines how a replaced element's content is sized to fit its container
 */
public enum ObjectFit {
  /**
   * The replaced content is sized to fill the element's content box.
   * The entire object will completely fill the box.
   * If the object's aspect ratio does not match the aspect ratio of its box,
   * then the object will be stretched to fit.
   */
  FILL,

  /**
   * The replaced content is scaled to maintain its
   * aspect ratio while fitting within the element’s content box:
   * its entire width and height will fit in the content box.
   * If the object's aspect ratio does not match the aspect ratio of its box,
   * then the object will be scaled to fit and one concerned axis
   * will fill the box completely.
   */
  CONTAIN,

  /**
   * The replaced content is sized to maintain its aspect ratio while
   * filling the element's entire content box.
   * If the object's aspect ratio does not match the aspect ratio of its box,
   * then the object will be clipped to fit.
   */
  COVER,

  /**
   * The content is sized as if {@link #NONE} or {@link #CONTAIN} were specified,
   * whichever would result in a smaller concrete object size.
   */
  SCALE_DOWN,

  /** The replaced content is not resized to fit inside the element's box */
  NONE
}
