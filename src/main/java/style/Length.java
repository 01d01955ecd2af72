package style;

/**
 * Represents a length value.
 */
public class Length {
  /**
   * Unit 1 means points and 2 means percent; any other unit is neither.
   */
  @SuppressWarnings("WeakerAccess")
  public int unit;
  @SuppressWarnings("WeakerAccess")
  public float value;

  public Length(int unit, float value) {
    this.unit = unit;
    this.value = value;
  }

  public static Length percent(float value) {
    return new Length(2, value);
  }

  public static Length points(float value) {
    return new Length(1, value);
  }

  public boolean isPercent() {
    return unit == 2;
  }

  public boolean isPoints() {
    return unit == 1;
  }

  @Override
  public boolean equals(Object o) {
    // An exact class match is required, so a subclass never equals a plain Length.
    if(o == null || Length.class != o.getClass()) return false;
    Length length = (Length) o;
    // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching floatToIntBits
    // in hashCode.
    return Integer.compare(unit, length.unit) == 0 && Float.compare(value, length.value) == 0;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 71 * result + unit;
    result = 71 * result + Float.floatToIntBits(value);
    return result;
  }

  @Override
  public String toString() {
    // Any unit other than 2 is formatted with the pt pattern.
    return java.text.MessageFormat.format(unit == 2 ? "{0}%" : "{0}pt", value);
  }
}
