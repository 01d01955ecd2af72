// Stand-in for android-pdf-viewer's FitPolicy, which no registry serves: the three ways PageSizeCalculator fits a page, in ordinal order.
package pdf.pagesize;

public enum ScaleMode {
    WIDTH, HEIGHT, BOTH
}
