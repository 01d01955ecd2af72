// Stand-in for material's package-private datepicker YearGridAdapter: the members app/adapter/EditorClickListener calls.
package datepicker;

public final class YearGridAdapter {
    public Calendar a;

    /**
     * The calendar that the year grid belongs to.
     */
    public static final class Calendar {
        /**
         * The month shown now, and the constraints.
         */
        public Month B;
        public CalendarConstraints A;

        /**
         * Shows month.
         */
        public void g(Month month) {
            // Only stores it here; material also scrolls the month list to it.
            B = month;
        }

        /**
         * Switches between the year grid and the day grid (1); there is no grid to switch here.
         */
        public void h(int selector) {
        }
    }
}
