// Stand-in for a calendar helper that app/keyboard/NumericInputBase takes, which no registry serves under this name: no member is called.
package app.calendar;

public final class CalendarUtils {
}
