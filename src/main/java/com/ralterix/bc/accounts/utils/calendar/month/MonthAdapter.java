// The bookkeeping calendar's month pages for MonthCalendarView, the month of today in the middle.
package com.ralterix.bc.accounts.utils.calendar.month;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Calendar;

import monthview.MonthView;

public class MonthAdapter extends PagerAdapter {
    /**
     * 1200 pages put 600 months, fifty years, on each side of today's month.
     */
    public static final int COUNT = 1200;

    /**
     * The page views by pager position; a position with no page gives null.
     */
    public final SparseArray<View> views = new SparseArray<View>();

    private final MonthCalendarView calendarView;
    /** Today's month, counted in months from year 0; the middle page shows it. */
    private final int middleMonth;
    /**
     * Day of month read once at construction; only the middle page starts on it.
     */
    private final int today;

    public MonthAdapter(MonthCalendarView calendarView) {
        this.calendarView = calendarView;
        // The clock is read once, so the middle page keeps this month even if the date changes
        // while the adapter lives.
        Calendar now = Calendar.getInstance();
        middleMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        today = now.get(Calendar.DAY_OF_MONTH);
    }

    /** The page of year and month (0-based). */
    public int positionOf(int year, int month) {
        // Inverse of the month sum in instantiateItem: with today's month m = Y*12+M, month 0 of
        // year Y+1 gives 600 + Y*12 + 12 - m = 612 - M, so for M = 10 that is page 602. Nothing
        // keeps the result inside 0..COUNT-1.
        return COUNT / 2 + year * 12 + month - middleMonth;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MonthView page = new MonthView(container.getContext());
        // Months counted from year 0 again: page 601 gives middleMonth + 1, so the division and
        // remainder below roll month 11 into month 0 of the next year.
        int months = middleMonth + position - COUNT / 2;
        page.year = months / 12;
        page.month = months % 12;
        // Every page other than today's month starts with day 1 picked.
        page.day = position == COUNT / 2 ? today : 1;
        page.fillGrid();
        // Picks made on the page go to the calendar view.
        page.callback = calendarView;
        // Kept so MonthCalendarView can find the page at a position; destroyItem takes it out
        // again.
        views.put(position, page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views.remove(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key that instantiateItem returns.
        return view == object;
    }
}
