// Stand-in for a row writer, which no registry serves under this name: what StatusLine.fillRows hands each row to.
package render;

public interface RowWriter {
    void writeRow(int code, int[] buffer, int offset);
}
