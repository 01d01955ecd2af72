package app.transform;

import android.graphics.Matrix;
import android.graphics.Path;

import layout.LayoutState;
import layout.PointD;
import pdf.core.PropertyKey;
import pdf.core.PropertyMap;
import pdf.core.StyleBuilder;
import pdf.core.ValueSetter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Either applies and unapplies a chain of matrices to paths and points
 * (built from a LayoutState), or collects property maps under uniquified
 * keys (built from an int), depending on the constructor used.
 */
public class MatrixTransformer
{
  // points are transformed in the order outerMatrix, viewState, innerMatrix
  public Object outerMatrix, innerMatrix, viewState,
        dataStyle, labelStyle, valueStyle, lineStyle;
  /**
   * Each of these four fields holds a different type depending on the constructor, so every cast
   * below is valid for only one construction path.
   */
  public Object idCounter; // int[] counter, or a spare Matrix
  public Object reservedIds; // HashSet of reserved keys, or the scratch Matrix for inverting
  public Object scratchPoint; // float[2] scratch for point transforms, or a base PropertyMap
  public Object idMap; // HashMap of uniquified keys, or a spare Matrix

  public MatrixTransformer(int kind)
  {
    // Any kind other than 2 leaves every field null.
    if (kind != 2)
      return;
    outerMatrix = new PropertyMap();
    innerMatrix = new PropertyMap();
    viewState = new PropertyMap();
    dataStyle = new PropertyMap();
    labelStyle = new PropertyMap();
    valueStyle = new PropertyMap();
    lineStyle = new PropertyMap();
    // Generated keys start at Xi0; reservedIds stays null here, so uniquify returns keys unchanged
    // until a set is assigned.
    idCounter = new int[] {0};
    idMap = new HashMap<PropertyKey, PropertyKey>();
  }

  public MatrixTransformer(LayoutState viewState)
  {
    outerMatrix = new Matrix();
    innerMatrix = new Matrix();
    dataStyle = new float[1];
    labelStyle = new float[1];
    valueStyle = new float[1];
    lineStyle = new float[1];
    // In this mode this is the scratch target for invertPoints, not a set of reserved keys.
    reservedIds = new Matrix();
    scratchPoint = new float[2];
    idCounter = new Matrix();
    idMap = new Matrix();
    this.viewState = viewState;
  }

  public PropertyKey addToMapA(PropertyKey key, ValueSetter input)
  { key = uniquify(key);
    ((PropertyMap) viewState).put(key, input);
    return key;
  } // addToMapA ()

  public PropertyKey addToMapB(PropertyKey key, ValueSetter input)
  { key = uniquify(key);
    ((PropertyMap) outerMatrix).put(key, input);
    return key;
  } // addToMapB ()

  public PropertyKey addToMapC(PropertyKey key, ValueSetter input)
  { key = uniquify(key);
    ((PropertyMap) innerMatrix).put(key, input);
    return key;
  } // addToMapC ()

  public PropertyMap buildStyles()
  {
    StyleBuilder result = new StyleBuilder();
    // Base entries, when present, are copied before the seven maps are added.
    PropertyMap base = (PropertyMap) scratchPoint;
    if (base != null)
      result.putAll(base);
    result.putMap(PropertyKey.OUTER_MATRIX, (PropertyMap) outerMatrix);
    result.putMap(PropertyKey.INNER_MATRIX, (PropertyMap) innerMatrix);
    result.putMap(PropertyKey.VIEW_STATE, (PropertyMap) viewState);
    result.putMap(PropertyKey.DATA_STYLE, (PropertyMap) dataStyle);
    result.putMap(PropertyKey.LABEL_STYLE, (PropertyMap) labelStyle);
    result.putMap(PropertyKey.VALUE_STYLE, (PropertyMap) valueStyle);
    result.putMap(PropertyKey.LINE_STYLE, (PropertyMap) lineStyle);
    return result;
  } // buildStyles ()

  /** When reserved ids are set, maps a key to a generated "Xi" key that is
      not reserved, reusing the same generated key for the same input. */
  @SuppressWarnings("unchecked")
  public PropertyKey uniquify(PropertyKey key)
  { if ((HashSet<PropertyKey>) reservedIds == null)
      return key;
    HashMap<PropertyKey, PropertyKey> ids = (HashMap<PropertyKey, PropertyKey>) idMap;
    // A key seen before gets its earlier generated key back, so repeated adds of one key land on
    // the same generated key.
    PropertyKey uniquified = ids.get(key);
    // The counter advances on every attempt, reserved candidates included: with Xi0 reserved and
    // the counter at 0, the result is Xi1 and the counter ends at 2.
    if (uniquified == null)
    { do { uniquified = new PropertyKey("Xi" + ((int[]) idCounter)[0] ++, true); }
      while (((HashSet<PropertyKey>) reservedIds).contains(uniquified));
      ids.put(key, uniquified);
    } // if
    return uniquified;
  } // uniquify ()

  /* applies the accumulated matrix transformation to a Path. */
  public void transformPath(Path path)
  { path.transform((Matrix) outerMatrix);
    // The order matters because matrix products do not commute; invertPoints undoes these three
    // steps in reverse.
    path.transform(((LayoutState) viewState).viewMatrix);
    path.transform((Matrix) innerMatrix);
  } // transformPath ()
  
  /**
   * pts holds x,y pairs and is overwritten in place by the same chain as transformPath.
   */
  public void mapPoints2(float[] pts)
  { ((Matrix) outerMatrix).mapPoints(pts);
    ((LayoutState) viewState).viewMatrix.mapPoints(pts);
    ((Matrix) innerMatrix).mapPoints(pts);
  } // mapPoints2 ()

  /** Applies the matrix transform to the supplied point. */
  public PointD mapPoint(float x, float y)
  { ((float[]) scratchPoint)[0] = x;
    ((float[]) scratchPoint)[1] = y;
    // scratchPoint is shared with unmapPointInto, so calls must not overlap across threads.
    mapPoints2((float[]) scratchPoint);
    return PointD.of(((float[]) scratchPoint)[0], ((float[]) scratchPoint)[1]);
  } // mapPoint ()

  /** Points are transformed in the reverse order. */
  public void invertPoints(float[] pts)
  { Matrix invertPointsScratchMatrix = (Matrix) reservedIds;
    // Matrix.invert leaves the target untouched when a matrix cannot be inverted; resetting first
    // makes the inner step map through identity in that case.
    invertPointsScratchMatrix.reset();
    ((Matrix) innerMatrix).invert(invertPointsScratchMatrix);
    invertPointsScratchMatrix.mapPoints(pts);
    ((LayoutState) viewState).viewMatrix.invert(invertPointsScratchMatrix);
    invertPointsScratchMatrix.mapPoints(pts);
    ((Matrix) outerMatrix).invert(invertPointsScratchMatrix);
    invertPointsScratchMatrix.mapPoints(pts);
  } // invertPoints ()

  /* inverts the accumulated matrix transformation
    and applies it to the supplied point. */
  public PointD unmapPoint(float x, float y)
  { PointD result = PointD.of(0.0, 0.0);
    unmapPointInto(x, y, result);
    return result;
  } // unmapPoint ()

  /** Reverses the accumulated matrix transformation to points suppied
      as pairs of floats, and puts the result in the supplied PointD object. */
  public void unmapPointInto(float x, float y, PointD pt)
  { ((float[]) scratchPoint)[0] = x;
    ((float[]) scratchPoint)[1] = y;
    invertPoints((float[]) scratchPoint);
    pt.x = ((float[]) scratchPoint)[0];
    pt.y = ((float[]) scratchPoint)[1];
  } // unmapPointInto

  /** Resets the innerMatrix to an offset by the content area;
      when inverted, it also flips the y axis. */
  public void updateFlipMatrix(boolean invert)
  { ((Matrix) innerMatrix).reset();
    // In the flipped branch a point maps to x + left, top - y: with left 10 and top 20, (5, 30)
    // becomes (15, -10).
    if (!invert)
      ((Matrix) innerMatrix).postTranslate
        (((LayoutState) viewState).contentRect.left,
         ((LayoutState) viewState).chartHeight - ((LayoutState) viewState).offsetBottom());
    else
    { ((Matrix) innerMatrix).setTranslate
        (((LayoutState) viewState).contentRect.left,
         -((LayoutState) viewState).contentRect.top);
      ((Matrix) innerMatrix).postScale(1, -1);
    } // else
  } // updateFlipMatrix ()

  public void updateScaleMatrix(float xMin, float deltaX, float deltaY, float yMin)
  { // infinite scale factors fall back to 0
    // Example: contentWidth 200 and deltaX 50 give xScale 4, so x = xMin + 10 maps to 40. A deltaX
    // of 0 gives an infinite scale, replaced by 0, which collapses every x onto one value. Note
    // that yMin comes last in the argument list.
    float xScale = ((LayoutState) viewState).contentWidth() / deltaX;
    float yScale = ((LayoutState) viewState).contentRect.height() / deltaY;
    xScale = Float.isInfinite(xScale) ? 0 : xScale;
    yScale = Float.isInfinite(yScale) ? 0 : yScale;
    ((Matrix) outerMatrix).reset();
    ((Matrix) outerMatrix).postTranslate(-xMin, -yMin);
    ((Matrix) outerMatrix).postScale(xScale, -yScale);
  } // updateScaleMatrix ()

} // class MatrixTransformer
