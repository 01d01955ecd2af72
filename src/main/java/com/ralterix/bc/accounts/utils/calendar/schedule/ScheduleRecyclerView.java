// The bookkeeping calendar's list of records under the calendar, with the constructors that inflation needs.
package com.ralterix.bc.accounts.utils.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both constructors end in RecyclerView(Context, AttributeSet); the one-argument form passes null
 * attributes, and layout inflation calls the two-argument one.
 */
public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context) {
        this(context, null);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
