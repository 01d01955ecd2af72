// Project type of the bookkeeping calendar: the owner a month page reports to.
package monthview;

/**
 * A MonthView whose callback is set hears every select call, whether or not a tap caused it.
 */
public interface MonthViewCallback {
    /** A day of the page's own month was picked; month is 0-based. */
    void onClickThisMonth(int year, int month, int day);
}
