// Stand-in for iText 7's PdfCanvas (the PDF layout engine's canvas, not served under this name): applyState, which TransparentColor calls to set a graphics state.
package canvas;

import graphics.GraphicsState;

public interface PageCanvas {
    void applyState(GraphicsState state);
}
