// Stand-in for iText's PdfResources, an internal of the PDF engine: putMap files a non-empty map under its kind, merged into one already there.
package pdf.core;

public class StyleBuilder extends PropertyMap {
    public void putMap(PropertyKey key, PropertyMap map) {
        if (map.isEmpty()) {
            return;
        }
        ValueSetter present = get(key);
        if (present instanceof PropertyMap) {
            ((PropertyMap) present).putAll(map);
        } else {
            put(key, map);
        }
    }
}
