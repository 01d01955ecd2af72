// Stand-in for a safe cast to Float, which no registry serves under this name: the member TaggedHandler calls.
package convert;

public final class NumberConverter {
    /** The value when it is a Float, else null. */
    public static Float asFloat(Object value) {
        return value instanceof Float ? (Float) value : null;
    }
}
