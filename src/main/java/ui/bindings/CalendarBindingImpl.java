/*
 * Concrete binding for the calendar layout. A static map assigns each view id a slot; the public
 * constructor has mapBindings fill a ten-slot array from the root view, and the private
 * constructor casts each slot to its view type and hands them to the base class. Construction then
 * tags the root with this binding, sets the dirty flag and asks for a rebind. Because the layout
 * has no variables, executeBindings only clears the flag, and hasPendingBindings is true only
 * between construction and that pass.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleRecyclerView;
import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

public class CalendarBindingImpl extends CalendarBinding {
    /**
     * Slot indices start at 1 because slot 0 of the array holds the root view itself.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.add_account, 1);
        VIEWS_WITH_IDS.put(R.id.data_title, 2);
        VIEWS_WITH_IDS.put(R.id.slSchedule, 3);
        VIEWS_WITH_IDS.put(R.id.rlMonthCalendar, 4);
        VIEWS_WITH_IDS.put(R.id.mcvCalendar, 5);
        VIEWS_WITH_IDS.put(R.id.wcvCalendar, 6);
        VIEWS_WITH_IDS.put(R.id.rlScheduleList, 7);
        VIEWS_WITH_IDS.put(R.id.rvScheduleList, 8);
        VIEWS_WITH_IDS.put(R.id.rlNoTask, 9);
    }

    public long mDirtyFlags = -1L;

    public CalendarBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: the root plus the nine mapped ids; null means the layout has no included
        // layouts.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, VIEWS_WITH_IDS));
    }

    private CalendarBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                Object[] _bindings) {
        // Each cast assumes the layout's view at that id has that type; a different type throws
        // ClassCastException here.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[1]
                , (TextView) _bindings[2]
                , (MonthCalendarView) _bindings[5]
                , (RelativeLayout) _bindings[4]
                , (RelativeLayout) _bindings[9]
                , (RelativeLayout) _bindings[7]
                , (ScheduleRecyclerView) _bindings[8]
                , (ScheduleLayout) _bindings[3]
                , (WeekCalendarView) _bindings[6]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Tags the root with this binding, so a lookup on the same root view returns this
        // instance.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the initial binding as pending before asking for a rebind, so
            // hasPendingBindings reports true until it runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, the pass only clears the flags; reads and writes share
            // the instance lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
