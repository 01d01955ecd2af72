// Stand-in for material's datepicker CalendarConstraints, which no registry serves under this name: the members app/adapter/EditorClickListener calls.
package com.google.android.material.datepicker;

public final class c_2 {
    /**
     * The first and the last month that can be shown.
     */
    public r_2 b, h;
}
