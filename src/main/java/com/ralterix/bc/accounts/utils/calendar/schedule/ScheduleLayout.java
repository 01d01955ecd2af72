// The bookkeeping calendar's layout: the month calendar above the record list; a vertical drag folds the month up to the picked week, shown then by the week calendar.
package com.ralterix.bc.accounts.utils.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.baoyan.scanzhaiji.R;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

import app.camera2.MultiModeGestureListener;
import monthview.MonthView;

public class ScheduleLayout extends LinearLayout {
    /**
     * Receives every event of a gesture: the down from onInterceptTouchEvent and the rest from
     * onTouchEvent.
     */
    private final GestureDetector detector = new GestureDetector(getContext(), new MultiModeGestureListener(this));
    /**
     * How far a finger must move before a drag counts, scaled to the screen density.
     */
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private MonthCalendarView monthCalendar;
    private WeekCalendarView weekCalendar;
    private View scheduleList;
    /**
     * Where the current gesture began, used to judge its direction.
     */
    private float downX;
    private float downY;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        monthCalendar = findViewById(R.id.mcvCalendar);
        weekCalendar = findViewById(R.id.wcvCalendar);
        scheduleList = findViewById(R.id.rvScheduleList);
        // Lets the week calendar pass a picked day to the month calendar; the three ids must be
        // among this layout's children.
        weekCalendar.monthCalendar = monthCalendar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The list takes the height left under the week calendar, so folding stops there.
        View list = getChildAt(getChildCount() - 1);
        // A layout 1200 high with a week calendar 150 high gives the list 1050; measuring after
        // super replaces the list's first measured height.
        int height = Math.max(0, getMeasuredHeight() - weekCalendar.getMeasuredHeight());
        list.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Moves the content up by distanceY (down when it is negative), no further than its top and
     * bottom.
     */
    public void scrollBy(float distanceY) {
        int maxScroll = 0;
        if (getChildCount() > 0) {
            // How far the content reaches below the visible area: a list bottom of 1800 in a
            // layout 1200 high gives 600.
            maxScroll = Math.max(0, getChildAt(getChildCount() - 1).getBottom() - getHeight());
        }
        // Clamped to 0..maxScroll: at scrollY 550 with a maximum of 600, a drag of 80 stops at
        // 600.
        scrollTo(0, Math.max(0, Math.min(maxScroll, getScrollY() + Math.round(distanceY))));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        MonthView page = monthCalendar.currentPage();
        // The week calendar stands at the top once the picked day's row has gone under it.
        boolean folded = page != null && t > page.rowOf(page.day) * page.cellHeight;
        if (folded && weekCalendar.getVisibility() != VISIBLE) {
            // Only on the switch to folded, so the week pager is not reset on every scrolled
            // pixel.
            weekCalendar.show(page.year, page.month, page.day);
        }
        weekCalendar.setVisibility(folded ? VISIBLE : INVISIBLE);
        // The content has moved up by t, so shifting the week calendar down by t keeps it at the
        // top of the visible area.
        weekCalendar.setTranslationY(t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            // The detector gets the down here, because once a move is intercepted the later events
            // go to onTouchEvent and the down never would.
            detector.onTouchEvent(event);
            return false;
        }
        float dy = event.getY() - downY;
        // Moves shorter than the slop, or more sideways than vertical, stay with the children, so
        // the pagers can still swipe between months and weeks.
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || Math.abs(dy) < touchSlop
                || Math.abs(dy) < Math.abs(event.getX() - downX)) {
            return false;
        }
        // Up folds the month while it is not folded yet; down unfolds it once the list is at its top.
        return dy < 0 ? getScrollY() < getChildAt(getChildCount() - 1).getBottom() - getHeight()
                : getScrollY() > 0 && !scheduleList.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }
}
