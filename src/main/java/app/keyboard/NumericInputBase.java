/*
 * Extends InputBase with a no-argument constructor that delegates to the CalendarUtils one,
 * passing null.
 */
package app.keyboard;

import app.calendar.CalendarUtils;
import app.widget.InputBase;

public class NumericInputBase extends InputBase {
    public NumericInputBase() {
        this(null);
    }

    public NumericInputBase(CalendarUtils calendarUtils) {
        super();
    }
}
