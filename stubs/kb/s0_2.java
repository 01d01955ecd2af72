// Stand-in for iText's PdfArray (an internal of the PDF engine under its obfuscated name): the list A and the adds that PdfRectangle builds on and overrides.
package kb;

import java.util.ArrayList;

public class s0_2 extends z_2 {
    public final ArrayList<l2_2> A = new ArrayList<>();

    public s0_2(float[] values) {
        super(5);
        u(values);
    }

    public boolean u(float[] values) {
        for (float value : values) {
            A.add(new i2_2(value));
        }
        return true;
    }

    public boolean v(int[] values) {
        for (int value : values) {
            A.add(new i2_2(value));
        }
        return true;
    }

    public void w(l2_2 item) {
        A.add(0, item);
    }

    public boolean t(l2_2 item) {
        return A.add(item);
    }
}
