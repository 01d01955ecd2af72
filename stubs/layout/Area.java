// Stand-in for the PDF layout engine's LayoutArea (iText layout), which no registry serves under this name: the type MultiTypeHolder stores and prints.
package layout;

public class Area {
}
