/*
 * Holds a rectangle both as four float fields and as four PdfNumber entries in the inherited list
 * A. Every constructor delegates to the five-argument one, which fills both once. A rotation of 90
 * or 270 swaps x with y before anything is stored. The overridden u, v, w and t add nothing, so
 * calls to them leave A unchanged.
 */
package kb;

/**
 * A rectangle stored as four numbers.
 */
public class PdfRectangle extends PdfArray {

    public float llx = 0f; //lower left x
    public float lly = 0f; //lower left y
    public float urx = 0f; //upper right x
    public float ury = 0f; //upper right y

    /**
     * Reads the Rectangle fields b, h, u and A, in that order, as llx, lly, urx and ury, with no
     * rotation.
     */
    public PdfRectangle(Rectangle rectangle) {
        this(rectangle.b, rectangle.h, rectangle.u, rectangle.A, 0);
    }

    public PdfRectangle(Rectangle rectangle, int rotation) {
        this(rectangle.b, rectangle.h, rectangle.u, rectangle.A, rotation);
    }

    /**
     * Constructor for a non-rotated Rectangle.
     */
    public PdfRectangle(float llx, float lly, float urx, float ury) {
        this(llx, lly, urx, ury, 0);
    }

    /**
     * Constructor for a specified rotation of the rectangle
     *
     * @param llx      lower left x
     * @param lly      lower left y
     * @param urx      upper right x
     * @param ury      upper right y
     * @param rotation in degrees; 90 and 270 swap x and y, any other value keeps them
     */
    public PdfRectangle(float llx, float lly, float urx, float ury, int rotation) {
        // Starts empty so A holds exactly the four numbers added below.
        super(new float[0]);
        // For example, (0, 0, 100, 200) at 90 becomes llx 0, lly 0, urx 200, ury 100; only exactly
        // 90 or 270 swap, so -90 or 450 keep the order.
        if (rotation == 90 || rotation == 270) {
            this.llx = lly;
            this.lly = llx;
            this.urx = ury;
            this.ury = urx;
        } else {
            this.llx = llx;
            this.lly = lly;
            this.urx = urx;
            this.ury = ury;
        }
        // The numbers are added after any swap, in the order llx, lly, urx, ury, so A matches the
        // fields.
        PdfNumber pTmp = new PdfNumber(this.llx);
        A.add(pTmp);
        pTmp = new PdfNumber(this.lly);
        A.add(pTmp);
        pTmp = new PdfNumber(this.urx);
        A.add(pTmp);
        pTmp = new PdfNumber(this.ury);
        A.add(pTmp);
    }

    /**
     * Returns false without adding anything, so A keeps only the four corner numbers.
     */
    @Override
    public boolean u(float[] values) {
        return false;
    }

    @Override
    public boolean v(int[] values) {
        return false;
    }

    /**
     * Left empty, so any item passed in is ignored.
     */
    @Override
    public void w(PdfArrayElement item) {

    }

    @Override
    public boolean t(PdfArrayElement item) {
        return false;
    }
}
