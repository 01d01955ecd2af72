// Stand-in for material's package-private datepicker Month: the members app/adapter/EditorClickListener calls.
package datepicker;

public final class Month {
    private final int year;
    /**
     * The month, 0 for January.
     */
    public final int h;

    private Month(int year, int month) {
        this.year = year;
        this.h = month;
    }

    public static Month j(int year, int month) {
        return new Month(year, month);
    }

    /**
     * Compares by year, then month.
     */
    public int i(Month other) {
        return Integer.compare(year * 12 + h, other.year * 12 + other.h);
    }
}
