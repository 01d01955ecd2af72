// Project type of the bookkeeping calendar, whose job is not built yet: the days of a week page, with the members that the built files use.
package weekview;

import days.CalendarDay;

public class WeekAdapter {
    /**
     * The 7 days of the shown week, by column.
     */
    public final CalendarDay[] days = new CalendarDay[7];

    public CalendarDay getDay(int column) {
        return days[column];
    }
}
