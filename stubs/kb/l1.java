// Stand-in for iText's PdfDictionary (an internal of the PDF engine under its obfuscated name): the map A and its put K.
package kb;

import java.util.HashMap;

public class l1 extends z_2 {
    public final HashMap<g2_2, z_2> A = new HashMap<>();

    public l1() {
        super(6);
    }

    public void K(g2_2 key, z_2 value) {
        A.put(key, value);
    }
}
