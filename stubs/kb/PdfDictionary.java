// Stand-in for iText's PdfDictionary, an internal of the PDF engine: the map A and its put K.
package kb;

import java.util.HashMap;

public class PdfDictionary extends PdfObject {
    public final HashMap<PdfName, PdfObject> A = new HashMap<>();

    public PdfDictionary() {
        super(6);
    }

    public void K(PdfName key, PdfObject value) {
        A.put(key, value);
    }
}
