// Project widget of the bookkeeping calendar: one week page, Sunday first.
package weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

import app.camera2.MultiModeGestureListener;
import calendar.CalendarUtils;
import days.CalendarDay;

/**
 * Draws seven day cells in one row from the adapter and marks the one matching the selected year,
 * month and day.
 */
public class WeekView extends View {
    /**
     * The day before a tap has picked one.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Width of one of the seven columns, recomputed on every size change and never below 1.
     */
    public int cellWidth;

    public final WeekAdapter mWeekAdapter = new WeekAdapter();

    /**
     * The selected date; month is 0-based.
     */
    public int year;
    public int month;
    public int day;

    /** The pager that holds this page; may be null. */
    public WeekCalendarView callback;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every touch is handed to this detector, whose listener is given the view itself.
     */
    private final GestureDetector detector = new GestureDetector(getContext(), new MultiModeGestureListener(this, 4));

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects the given day (month 0-based), redraws and tells the pager.
     */
    public void select(int year, int month, int day) {
        // The fields are set before invalidate and the callback, so both see the new date; without
        // a pager the callback is skipped.
        this.year = year;
        this.month = month;
        this.day = day;
        invalidate();
        if (callback != null) {
            callback.onClickDate(year, month, day);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer division drops the remainder: a width of 1080 gives 154-pixel cells with 2
        // pixels unused, and widths under 7 still give 1.
        cellWidth = Math.max(1, w / 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Needs fill to have been called on the adapter first, since every column is read here.
        for (int i = 0; i < 7; i++) {
            CalendarDay shown = mWeekAdapter.getDay(i);
            // CalendarDay months are 1-based while the field is 0-based, so a shown month of 3
            // matches month 2.
            boolean picked = shown.year() == year && shown.month() - 1 == month && shown.day() == day;
            // Each day is centred in its column, e.g. column 2 at 2.5 × 154 = 385, centred
            // vertically and sized by the smaller of cell width and view height.
            CalendarUtils.drawDay(canvas, paint, shown.day(), (i + 0.5f) * cellWidth, getHeight() / 2f,
                    Math.min(cellWidth, getHeight()), false, picked);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is returned as is, so whether a touch counts as handled depends on
        // the gesture it sees.
        return detector.onTouchEvent(event);
    }
}
