/*
 * Pairs a colour with an opacity. apply writes only the opacity, through a new GraphicsState, and
 * does not set the colour, so an opacity of 1 or more leaves the canvas as it is.
 */
package style;

import canvas.PageCanvas;
import colors.Color;
import graphics.GraphicsState;
import objects.KeyName;
import objects.NumberValue;

public class TransparentColor {

  public TransparentColor(Color color, float opacity) {
    this.color = color;
    this.opacity = opacity;
  }

  public Color color;
  public float opacity;

  /**
   * Only an opacity below 1 changes the canvas: it is then set as the state's opacity, so 0.5
   * gives half opacity.
   */
  public void apply(PageCanvas canvas) {
    if(opacity < 1) {
      GraphicsState state = new GraphicsState();
      state.put(KeyName.OPACITY, new NumberValue(opacity));
      canvas.applyState(state);
    }
  }
}
