// Project widget of the bookkeeping calendar, whose job is not built yet: the week pager, with the constructors that inflation needs.
package com.ralterix.bc.accounts.utils.calendar.week;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WeekCalendarView extends ViewPager {

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
