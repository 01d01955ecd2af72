// Project type of the bookkeeping calendar: one day.
package days;

/**
 * Immutable value for one calendar day. The three numbers are stored as given with no range check,
 * so a month of 13 or a day of 0 is kept unchanged.
 */
public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    /**
     * month is 1-based.
     */
    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int year() {
        return year;
    }

    /**
     * 1-based: 1 is January.
     */
    public int month() {
        return month;
    }

    public int day() {
        return day;
    }
}
