// Stand-in for a row filler, which no registry serves under this name: the member StatusLine.fillRows calls, handing the row at offset to the writer.
package pixels;

import render.RowWriter;

public final class PixelFiller {
    public static void fill(int code, int[] buffer, int offset, RowWriter writer) {
        writer.writeRow(code, buffer, offset);
    }
}
