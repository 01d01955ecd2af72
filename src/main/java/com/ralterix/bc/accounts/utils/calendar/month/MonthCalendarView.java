// Project widget of the bookkeeping calendar, whose job is not built yet: the month pager, with the members that the built files use.
package com.ralterix.bc.accounts.utils.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import calendar.CalendarCallback;

public class MonthCalendarView extends ViewPager {
    /**
     * Holds the month pages by position.
     */
    public final MonthAdapter monthAdapter = new MonthAdapter();

    /**
     * Told of a day that is picked on this calendar; may be null.
     */
    public CalendarCallback calendarCallback;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
