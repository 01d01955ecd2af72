// Stand-in for iText's PdfName, an internal of the PDF engine: a name, equal to any other of the same text, and the seven resource kinds MatrixTransformer files its maps under.
package pdf.core;

public class PropertyKey {
    public static final PropertyKey OUTER_MATRIX = new PropertyKey("Font", false);
    public static final PropertyKey INNER_MATRIX = new PropertyKey("XObject", false);
    public static final PropertyKey VIEW_STATE = new PropertyKey("ColorSpace", false);
    public static final PropertyKey DATA_STYLE = new PropertyKey("Pattern", false);
    public static final PropertyKey LABEL_STYLE = new PropertyKey("Shading", false);
    public static final PropertyKey VALUE_STYLE = new PropertyKey("ExtGState", false);
    public static final PropertyKey LINE_STYLE = new PropertyKey("Properties", false);

    public final String name;

    /** With lengthCheck, a name longer than PDF's limit of 127 characters is refused. */
    public PropertyKey(String name, boolean lengthCheck) {
        if (lengthCheck && name.length() > 127) {
            throw new IllegalArgumentException("The name '" + name + "' is too long (" + name.length() + " characters).");
        }
        // Keeps the text unchanged, whereas iText encodes it into name bytes and escapes special
        // characters with #.
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PropertyKey && ((PropertyKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
