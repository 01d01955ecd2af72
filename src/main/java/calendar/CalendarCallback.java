// Project type of the bookkeeping calendar: what a calendar tells its owner of a picked day.
package calendar;

/**
 * It has a single abstract method, so a lambda can serve as the callback.
 */
public interface CalendarCallback {
    /**
     * A day was picked; month is 0-based.
     */
    void onClickDate(int year, int month, int day);
}
