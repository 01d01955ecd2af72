// The bookkeeping calendar's month pager; a picked day or a new page is told to calendarCallback.
package com.ralterix.bc.accounts.utils.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import calendar.CalendarCallback;
import monthview.MonthView;
import monthview.MonthViewCallback;

public class MonthCalendarView extends ViewPager implements MonthViewCallback {
    /**
     * Holds the month pages by position.
     */
    public final MonthAdapter monthAdapter = new MonthAdapter(this);

    /**
     * Told of a day that is picked on this calendar; may be null.
     */
    public CalendarCallback calendarCallback;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // monthAdapter is built by its field initializer before this body runs, so it already
        // exists for setAdapter.
        setAdapter(monthAdapter);
        // Starts on the middle page, today's month; false skips the scroll animation.
        setCurrentItem(MonthAdapter.COUNT / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe reports the new page's picked day: today, day 1, or the day that select
                // set.
                MonthView page = currentPage();
                if (page != null) {
                    onClickThisMonth(page.year, page.month, page.day);
                }
            }
        });
    }

    /** The shown month page, or null before it is made. */
    public MonthView currentPage() {
        // Pages exist only near the current one; the sparse array gives null for any other
        // position.
        return (MonthView) monthAdapter.views.get(getCurrentItem());
    }

    /** Shows the month of the date (month 0-based) and picks the date on it. */
    public void select(int year, int month, int day) {
        int position = monthAdapter.positionOf(year, month);
        MonthView page = (MonthView) monthAdapter.views.get(position);
        if (page != null) {
            // Set before the switch, so onPageSelected, fired by setCurrentItem, reports this day
            // rather than the page's old one.
            page.day = day;
        }
        if (position != getCurrentItem()) {
            // Only a change of page fires onPageSelected; on the same page the call is skipped.
            setCurrentItem(position, false);
        }
        // Looked up again, since the target page may only be made once the pager has moved to it.
        page = currentPage();
        if (page != null) {
            page.select(year, month, day);
        }
    }

    @Override
    public void onClickThisMonth(int year, int month, int day) {
        // Picks made before calendarCallback is set are dropped.
        if (calendarCallback != null) {
            calendarCallback.onClickDate(year, month, day);
        }
    }
}
