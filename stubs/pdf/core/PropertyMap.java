// Stand-in for iText's PdfDictionary, an internal of the PDF engine: values by name, itself a value.
package pdf.core;

import java.util.HashMap;

public class PropertyMap extends HashMap<PropertyKey, ValueSetter> implements ValueSetter {
}
