// Stand-in for iText's PdfOCG, an optional-content layer (an internal of the PDF engine under its obfuscated name): a(), the reference PdfFormXObject puts under OC.
package kb;

public interface j2_2 {
    z_2 a();
}
