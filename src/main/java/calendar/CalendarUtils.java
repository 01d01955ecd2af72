// Project helper of the bookkeeping calendar: month arithmetic and the drawing of one day's cell.
package calendar;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Calendar;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * The number of days of the month (0-based) of year.
     */
    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time of day, leaving only the date set next.
        calendar.clear();
        calendar.set(year, month, 1);
        // getActualMaximum follows leap years: daysInMonth(2024, 1) is 29 and daysInMonth(2023, 1)
        // is 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * How many cells of the previous month come before day 1 in a week that starts on Sunday.
     */
    public static int leadingDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so the result is 0 to 6. A month whose
        // first day is a Wednesday (4) gives 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /**
     * Draws day centred in its cell: grey for a day of another month, white on a blue disc when
     * it is the picked day.
     */
    public static void drawDay(Canvas canvas, Paint paint, int day, float centerX, float centerY, float size,
                               boolean otherMonth, boolean picked) {
        if (picked) {
            paint.setColor(0xFF2F6FED);
            canvas.drawCircle(centerX, centerY, size * 0.4f, paint);
        }
        // Picked wins over otherMonth. The caller's paint keeps this colour, size and centre
        // alignment after the call.
        paint.setColor(picked ? 0xFFFFFFFF : otherMonth ? 0xFFAAAAAA : 0xFF222222);
        paint.setTextSize(size * 0.35f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the glyphs. With ascent -20 and descent 6, the baseline lands 7 px below
        // centerY.
        canvas.drawText(String.valueOf(day), centerX, centerY - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
