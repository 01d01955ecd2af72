// The bookkeeping calendar's week pager, shown while the month calendar is folded up; a picked day goes to the month calendar.
package com.ralterix.bc.accounts.utils.calendar.week;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;

import java.util.Calendar;

import days.CalendarDay;
import weekview.WeekView;

public class WeekCalendarView extends ViewPager {
    /**
     * 5000 pages put 2500 weeks on each side of the current week.
     */
    private static final int COUNT = 5000;

    /** Told of a day picked here; set by the schedule layout. */
    public MonthCalendarView monthCalendar;

    /**
     * Live week pages by position, so show can update them and onPageSelected can find the new
     * one.
     */
    private final SparseArray<WeekView> pages = new SparseArray<>();
    /** The Sunday of the week on the middle page. */
    private final Calendar middleSunday = Calendar.getInstance();
    /** The picked date (month 0-based); each page shows it when it holds it. */
    private int pickedYear, pickedMonth, pickedDay;
    /**
     * Weekday of the picked date, 0 for Sunday up to 6 for Saturday.
     */
    private int pickedColumn;
    /**
     * True only inside show, while show moves the pager itself.
     */
    private boolean showing;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With both dates at noon, rounding in show still gives whole days across a 23- or 25-hour
        // day.
        middleSunday.set(Calendar.HOUR_OF_DAY, 12);
        // Steps back to Sunday: on a Wednesday (4) it adds 1 - 4 = -3 days.
        middleSunday.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - middleSunday.get(Calendar.DAY_OF_WEEK));
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return COUNT;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                WeekView page = new WeekView(container.getContext());
                // Cloned so middleSunday stays fixed; page 2501 gets the Sunday seven days later.
                Calendar sunday = (Calendar) middleSunday.clone();
                sunday.add(Calendar.DAY_OF_MONTH, (position - COUNT / 2) * 7);
                page.mWeekAdapter.fill(sunday);
                page.callback = WeekCalendarView.this;
                // New pages take the picked date so they can mark it if they hold it.
                page.year = pickedYear;
                page.month = pickedMonth;
                page.day = pickedDay;
                pages.put(position, page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Starts on the middle page, the current week.
        setCurrentItem(COUNT / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A new week picks the same weekday as before.
                WeekView page = pages.get(position);
                // Skipped while show moves the pager, since show sets the picked date itself and a
                // weekday lookup here would override it.
                if (page != null && !showing) {
                    CalendarDay picked = page.mWeekAdapter.getDay(pickedColumn);
                    page.select(picked.year(), picked.month() - 1, picked.day());
                }
            }
        });
    }

    /** Shows the week of the date (month 0-based) with the date picked, without telling anyone. */
    public void show(int year, int month, int day) {
        Calendar date = pick(year, month, day);
        date.set(Calendar.HOUR_OF_DAY, 12);
        // Whole days from middleSunday, both at noon: a date ten days later gives 10.
        long days = Math.round((date.getTimeInMillis() - middleSunday.getTimeInMillis()) / 86400000.0);
        showing = true;
        // floorDiv rounds down for dates before middleSunday: -1 day gives week -1, where plain
        // division would give 0 and stay on the current week.
        setCurrentItem(COUNT / 2 + (int) Math.floorDiv(days, 7L), false);
        showing = false;
        // Pages already made keep the fields instantiateItem gave them, so each one is updated and
        // redrawn.
        for (int i = 0; i < pages.size(); i++) {
            WeekView page = pages.valueAt(i);
            page.year = year;
            page.month = month;
            page.day = day;
            page.invalidate();
        }
    }

    private Calendar pick(int year, int month, int day) {
        pickedYear = year;
        pickedMonth = month;
        pickedDay = day;
        Calendar date = Calendar.getInstance();
        // clear() zeroes the time and every other field, so only the date set below counts.
        date.clear();
        date.set(year, month, day);
        // A Thursday (5) gives column 4.
        pickedColumn = date.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return date;
    }

    /** A day was picked on a week page; month is 0-based. */
    public void onClickDate(int year, int month, int day) {
        // Recorded first, so a later swipe keeps this weekday.
        pick(year, month, day);
        if (monthCalendar != null) {
            // The month calendar then moves to the day and reports it.
            monthCalendar.select(year, month, day);
        }
    }
}
