package style;

import canvas.PageCanvas;
import colors.Color;
import graphics.GraphicsState;
import objects.KeyName;
import objects.NumberValue;

public class SpacingStyle {

  public SpacingStyle(Color border, float width) {
    this.border = border;
    this.width = width;
  }

  public Color border;
  public float width;

  /**
   * Only widths below 1 change the canvas: the width is then applied as state opacity, so 0.5
   * gives half opacity.
   */
  public void apply(PageCanvas border) {
    if(width < 1) {
      GraphicsState style = new GraphicsState();
      style.put(KeyName.OPACITY, new NumberValue(width));
      border.applyState(style);
    }
  }
}
