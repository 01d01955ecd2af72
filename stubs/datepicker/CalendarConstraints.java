// Stand-in for material's datepicker CalendarConstraints, whose start and end months material keeps private: the members app/adapter/EditorClickListener calls.
package datepicker;

public final class CalendarConstraints {
    /**
     * The first and the last month that can be shown.
     */
    public Month b, h;
}
