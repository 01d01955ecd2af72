// Stand-in for material's datepicker Month, which no registry serves under this name: the members app/adapter/EditorClickListener calls.
package com.google.android.material.datepicker;

public final class r_2 {
    private final int year;
    /**
     * The month, 0 for January.
     */
    public final int h;

    private r_2(int year, int month) {
        this.year = year;
        this.h = month;
    }

    public static r_2 j(int year, int month) {
        return new r_2(year, month);
    }

    /**
     * Compares by year, then month.
     */
    public int i(r_2 other) {
        return Integer.compare(year * 12 + h, other.year * 12 + other.h);
    }
}
