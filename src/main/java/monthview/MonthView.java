// Project widget of the bookkeeping calendar: one month page, 6 rows of 7 days from Sunday.
package monthview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.camera2.MultiModeGestureListener;
import calendar.CalendarUtils;

public class MonthView extends View {
    /**
     * The day before a tap has picked one.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onSizeChanged to a seventh of the width and a sixth of the height, each at least 1.
     */
    public int cellWidth;
    public int cellHeight;

    /**
     * The selected date; month is 0-based.
     */
    public int year;
    public int month;
    public int day;

    /**
     * The day numbers of the 6 rows of 7 cells, with the previous and next month's days around
     * this month's.
     */
    public int[][] dayGrid = new int[6][7];

    /**
     * The pager that holds this page; may be null.
     */
    public MonthViewCallback callback;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every touch event goes to this detector, which works with a MultiModeGestureListener in mode
     * 2 bound to this view.
     */
    private final GestureDetector detector = new GestureDetector(getContext(), new MultiModeGestureListener(this, 2));

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects the given day (month 0-based), redraws and tells the pager.
     */
    public void select(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        invalidate();
        // The pager is told after the redraw is requested, and only when one is attached.
        if (callback != null) {
            callback.onClickThisMonth(year, month, day);
        }
    }

    /** Fills dayGrid for the shown month; the leading cells go to the previous month. */
    public int[][] fillGrid() {
        // Index i walks the 42 cells row by row. The first leading cells count up to the previous
        // month's last day, the next days cells hold 1 to days, and the rest restart at 1. For
        // example, with leading 3, days 30 and a 31-day previous month, cells 0 to 2 hold 29 to
        // 31, cells 3 to 32 hold 1 to 30, and cell 33 holds 1.
        int leading = CalendarUtils.leadingDays(year, month);
        int days = CalendarUtils.daysInMonth(year, month);
        // For January, the previous month is December of the year before.
        int previousDays = CalendarUtils.daysInMonth(month == 0 ? year - 1 : year, month == 0 ? 11 : month - 1);
        for (int i = 0; i < 42; i++) {
            int value = i < leading ? previousDays - leading + 1 + i : i < leading + days ? i - leading + 1 : i - leading - days + 1;
            dayGrid[i / 7][i % 7] = value;
        }
        return dayGrid;
    }

    /** The row that holds day of the shown month. */
    public int rowOf(int day) {
        // Leading cells push day 1 along; with 3 leading cells, day 5 sits at index 7 and so in
        // row 1.
        return (CalendarUtils.leadingDays(year, month) + day - 1) / 7;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = Math.max(1, w / 7);
        cellHeight = Math.max(1, h / 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid is rebuilt on every draw, so it always follows year and month.
        fillGrid();
        int leading = CalendarUtils.leadingDays(year, month);
        int days = CalendarUtils.daysInMonth(year, month);
        for (int i = 0; i < 42; i++) {
            boolean otherMonth = i < leading || i >= leading + days;
            // Only a cell of the shown month whose number equals day is marked, so the same number
            // in a neighbouring month's cell is not. The size passed is the smaller cell side.
            CalendarUtils.drawDay(canvas, paint, dayGrid[i / 7][i % 7], (i % 7 + 0.5f) * cellWidth, (i / 7 + 0.5f) * cellHeight,
                    Math.min(cellWidth, cellHeight), otherMonth, !otherMonth && dayGrid[i / 7][i % 7] == day);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
