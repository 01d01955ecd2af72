// Stand-in for Gson's checkValidFloatingPoint, which Gson keeps package-private, and for Gson as the type NumberTypeAdapter's constructor names.
package app.serial;

public final class GsonChecks {
    /** Refuses NaN and the infinities, which JSON cannot hold. */
    public static void a(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("JSON holds no NaN or infinite number: " + value);
        }
    }
}
