// Stand-in for iText's PdfStream, an internal of the PDF engine: the bytes b and N, which compresses them with Deflate at the given level.
package kb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class PdfStream extends PdfDictionary {
    public byte[] b;

    public void N(int level) {
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed, new Deflater(level))) {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b = compressed.toByteArray();
        K(new PdfName("Filter"), new PdfName("FlateDecode"));
    }
}
