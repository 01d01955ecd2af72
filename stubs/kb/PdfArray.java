// Stand-in for iText's PdfArray, an internal of the PDF engine: the list A and the adds that PdfRectangle builds on and overrides.
package kb;

import java.util.ArrayList;

public class PdfArray extends PdfObject {
    public final ArrayList<PdfArrayElement> A = new ArrayList<>();

    public PdfArray(float[] values) {
        super(5);
        u(values);
    }

    public boolean u(float[] values) {
        for (float value : values) {
            A.add(new PdfNumber(value));
        }
        return true;
    }

    public boolean v(int[] values) {
        for (int value : values) {
            A.add(new PdfNumber(value));
        }
        return true;
    }

    public void w(PdfArrayElement item) {
        A.add(0, item);
    }

    public boolean t(PdfArrayElement item) {
        return A.add(item);
    }
}
