// Stand-in for material's datepicker YearGridAdapter, which no registry serves under this name: the members app/adapter/EditorClickListener calls.
package com.google.android.material.datepicker;

public final class b0_2 {
    public Calendar a;

    /**
     * The calendar that the year grid belongs to.
     */
    public static final class Calendar {
        /**
         * The month shown now, and the constraints.
         */
        public r_2 B;
        public c_2 A;

        /**
         * Shows month.
         */
        public void g(r_2 month) {
            B = month;
        }

        /**
         * Switches between the year grid and the day grid (1); there is no grid to switch here.
         */
        public void h(int selector) {
        }
    }
}
