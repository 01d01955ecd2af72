// Stand-in for MPAndroidChart's MPPointD (beside the chart's other stand-ins): a point in doubles.
package layout;

public class PointD {
    public double x;
    public double y;

    public static PointD of(double x, double y) {
        PointD point = new PointD();
        point.x = x;
        point.y = y;
        return point;
    }
}
