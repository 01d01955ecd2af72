// Project class of the bookkeeping calendar, whose job is not built yet: the month pages of MonthCalendarView, with the members that the built files use.
package com.ralterix.bc.accounts.utils.calendar.month;

import android.util.SparseArray;
import android.view.View;

public class MonthAdapter {
    /**
     * The page views by pager position; a position with no page gives null.
     */
    public final SparseArray<View> views = new SparseArray<View>();
}
