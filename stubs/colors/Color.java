// Stand-in for iText 7's Color (the PDF layout engine's colour, not served under this name): the type TransparentColor keeps as its colour.
package colors;

public class Color {
}
