// Project widget of the bookkeeping calendar, whose job is not built yet: one month page, with the members that the built files use.
package monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MonthView extends View {
    /**
     * The day before a tap has picked one.
     */
    public static final int DEFAULT_VALUE = 0;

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

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects the given day (month 0-based) and redraws.
     */
    public void select(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        invalidate();
    }
}
