package style;

/**
 * Numbering styles for list item labels, from plain decimals through letters to symbol sets.
 */
public enum ListNumbering {
  /** Decimal numbers. */
  DECIMAL,
  /** <p>Decimal numbers padded with zeros.
   * <p>Example: 01, 02, 03, ..., 09, 10. */
  DECIMAL_LEADING_ZERO,
  /** Numbers in roman numbers lowercase. */
  ROMAN_LOWER,
  /** Numbers in roman numbers uppercase. */
  ROMAN_UPPER,
  /** Numbers in english style dot lowercase. */
  ENGLISH_LOWER,
  /** Numbers in english style dot uppercase. */
  ENGLISH_UPPER,
  /** Numbers in Greek alphabet lowercase. */
  GREEK_LOWER,
  /** Numbers in Greek alphabet uppercase. */
  GREEK_UPPER,

  /**
   * The four ZAPF_DINGBATS styles are separate constants, told apart only by their numeric suffix.
   */
  ZAPF_DINGBATS_1,
  ZAPF_DINGBATS_2,
  ZAPF_DINGBATS_3,
  ZAPF_DINGBATS_4,
}
