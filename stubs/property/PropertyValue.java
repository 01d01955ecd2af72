// Stand-in for the PDF layout engine's renderer type (iText layout), which no registry serves under this name: the type MultiTypeHolder stores.
package property;

public class PropertyValue {
}
