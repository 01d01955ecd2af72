// Project widget of the bookkeeping calendar, whose job is not built yet: one week page, with the members that the built files use.
package weekview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WeekView extends View {
    /**
     * The day before a tap has picked one.
     */
    public static final int DEFAULT_VALUE = 0;

    public int cellWidth;

    public final WeekAdapter mWeekAdapter = new WeekAdapter();

    /**
     * The selected date; month is 0-based.
     */
    public int year;
    public int month;
    public int day;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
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
