/*
 * Abstract data-binding base that exposes a calendar layout's views as final fields. A generated
 * subclass finds the views and passes them all to the constructor, which keeps five of them as
 * public fields. The layout declares no observable variables, so the local field count is 0 and
 * the superclass tracks nothing to observe.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleRecyclerView;
import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
    /**
     * Zero matches the count the subclass passes to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final MonthCalendarView monthCalendar;

    @NonNull
    public final ScheduleRecyclerView scheduleList;

    @NonNull
    public final ImageView addAccountButton;

    @NonNull
    public final TextView dataTitle;

    @NonNull
    public final RelativeLayout noTaskLayout;

    /**
     * Arguments arrive in the order the subclass casts them from its lookup array; only the five
     * fields below are kept.
     */
    public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView addAccountButton, TextView dataTitle, MonthCalendarView monthCalendar, RelativeLayout monthCalendarLayout,
                           RelativeLayout noTaskLayout, RelativeLayout scheduleListLayout, ScheduleRecyclerView scheduleList, ScheduleLayout scheduleLayout,
                           WeekCalendarView weekCalendar) {
        // Must come first; the superclass records the root view and the binding component before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountButton = addAccountButton;
        this.dataTitle = dataTitle;
        this.monthCalendar = monthCalendar;
        this.noTaskLayout = noTaskLayout;
        this.scheduleList = scheduleList;
    }
}
