/*
 * A PdfObject subclass that passes 6 to its parent; its constructor, hashCode and equals on
 * another x_2 all throw NullPointerException.
 */
package kb;

import java.util.Objects;

public class x_2 extends PdfObject {
    public x_2(float[] floats) {
        super(6);
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        // Any argument that is not an x_2, null included, makes equals return false.
        if (obj instanceof x_2) {
            Objects.requireNonNull((x_2) obj);
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
