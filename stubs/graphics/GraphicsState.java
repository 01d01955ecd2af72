// Stand-in for iText 7's PdfExtGState (the PDF layout engine's graphics state, not served under this name): its entries, put by key.
package graphics;

import java.util.HashMap;

import objects.KeyName;
import objects.NumberValue;

public class GraphicsState extends HashMap<KeyName, NumberValue> {
}
