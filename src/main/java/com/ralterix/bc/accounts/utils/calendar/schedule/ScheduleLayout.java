// Project widget of the bookkeeping calendar, whose job is not built yet: the calendar above the record list, with the members that the built files use.
package com.ralterix.bc.accounts.utils.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScheduleLayout extends LinearLayout {

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves the content up by distanceY (down when it is negative), no further than its top and
     * bottom.
     */
    public void scrollBy(float distanceY) {
        int maxScroll = 0;
        if (getChildCount() > 0) {
            maxScroll = Math.max(0, getChildAt(getChildCount() - 1).getBottom() - getHeight());
        }
        scrollTo(0, Math.max(0, Math.min(maxScroll, getScrollY() + Math.round(distanceY))));
    }
}
