// Stand-in for the PDF layout engine's AreaBreak element (iText layout), which no registry serves under this name: the type MultiTypeHolder prints.
package element;

public class AreaBreak {
}
