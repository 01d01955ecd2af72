// Project helper of the bookkeeping calendar, whose job is not built yet: month arithmetic, with the members that the built files use.
package calendar;

import java.util.Calendar;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * The number of days of the month (0-based) of year.
     */
    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * How many cells of the previous month come before day 1 in a week that starts on Sunday.
     */
    public static int leadingDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
