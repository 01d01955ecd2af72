// Stand-in for iText's PdfStream (an internal of the PDF engine under its obfuscated name): the bytes b and N, which compresses them with Deflate at the given level.
package kb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class d3_2 extends l1 {
    public byte[] b;

    public void N(int level) {
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed, new Deflater(level))) {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b = compressed.toByteArray();
        K(new g2_2("Filter"), new g2_2("FlateDecode"));
    }
}
