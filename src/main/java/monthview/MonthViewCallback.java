// Project type of the bookkeeping calendar, whose job is not built yet: the owner a month page reports to.
package monthview;

public interface MonthViewCallback {
}
