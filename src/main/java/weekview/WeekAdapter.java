// Project type of the bookkeeping calendar: the days of a week page.
package weekview;

import java.util.Calendar;

import days.CalendarDay;

public class WeekAdapter {
    /**
     * The 7 days of the shown week, by column.
     */
    public final CalendarDay[] days = new CalendarDay[7];

    /**
     * The column must be 0 to 6, and a column is null until fill has run.
     */
    public CalendarDay getDay(int column) {
        return days[column];
    }

    /** Fills the week that starts on sunday. */
    public void fill(Calendar sunday) {
        // Works on a copy so the caller's calendar is not moved forward seven days.
        Calendar day = (Calendar) sunday.clone();
        for (int i = 0; i < 7; i++) {
            // Calendar months are 0-based, so adding 1 stores a 1-based month; WeekView subtracts
            // it again when comparing.
            days[i] = new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
