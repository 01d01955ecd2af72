package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.View;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralterix.bc.accounts.db.AccountsDataBase;
import com.ralterix.bc.accounts.ui.AccountActivity;
import com.ralterix.bc.accounts.ui.RecordListActivity;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import monthview.MonthView;

/** A1-A3: the bookkeeping screens, from the main menu, on records entered with the keypad. */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {

    @After
    public void closeDatabase() {
        if (AccountsDataBase.instance != null) {
            AccountsDataBase.instance.close();
            AccountsDataBase.instance = null;
        }
        RuntimeEnvironment.getApplication().deleteDatabase("weather_data");
        cache.ActivityHelper.expenseIconMap = null;
        cache.ActivityHelper.incomeIconMap = null;
    }

    static RecordListActivity openRecords() {
        return SmallToolsTest.fromMenu(R.id.tool_records, RecordListActivity.class);
    }

    /** Opens the keypad screen with the add button and taps the keys with these labels. */
    static AccountActivity addRecord(RecordListActivity records, String... labels) {
        records.findViewById(R.id.add_account).performClick();
        Intent intent = shadowOf(records).getNextStartedActivity();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        tap(account, labels);
        return account;
    }

    static void tap(AccountActivity account, String... labels) {
        KeyboardView keypad = account.findViewById(R.id.account_keyboard);
        for (String label : labels) {
            for (Keyboard.Key key : keypad.getKeyboard().getKeys()) {
                if (label.contentEquals(key.label)) {
                    float x = keypad.getPaddingLeft() + key.x + key.width / 2f;
                    float y = keypad.getPaddingTop() + key.y + key.height / 2f;
                    long time = SystemClock.uptimeMillis();
                    keypad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                    keypad.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                }
            }
        }
    }

    /** The stored records as "type name amount", in the order they were added. */
    static List<String> stored() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = AccountsDataBase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT type, name, amount FROM records ORDER BY id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getFloat(2));
            }
        }
        return rows;
    }

    @Test
    public void keypadAmountsAreStoredAndSumsAreTotalled() throws Exception {
        RecordListActivity records = openRecords();
        AccountActivity first = addRecord(records, "1", "2", ".", "5", "完成");
        SmallToolsTest.await(first::isFinishing);
        AccountActivity second = addRecord(records, "1", ".", "5", "+", "2", ".", "5", "完成");
        SmallToolsTest.await(second::isFinishing);
        assertEquals(List.of("1 餐饮 12.5", "1 餐饮 4.0"), stored());
    }

    @Test
    public void doneOnAnEmptyOrZeroAmountStoresNothing() throws Exception {
        RecordListActivity records = openRecords();
        AccountActivity account = addRecord(records, "完成", "0", ".", "0", "完成");
        EditText amount = account.findViewById(R.id.account_amount);
        assertEquals("0.0", amount.getText().toString());
        // a sign put in front of the number by moving the cursor, then a dot
        tap(account, "清空", "5");
        amount.setSelection(0);
        tap(account, "-");
        amount.setSelection(amount.length());
        tap(account, ".");
        assertEquals("-5.", amount.getText().toString());
        tap(account, "完成");
        Thread.sleep(200);
        assertFalse(account.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void monthListsTheRecordsUnderTheirDayWithItsSums() throws Exception {
        RecordListActivity records = openRecords();
        AccountActivity expense = addRecord(records, "1", "2", ".", "5", "完成");
        SmallToolsTest.await(expense::isFinishing);
        AccountActivity income = addRecord(records);
        androidx.recyclerview.widget.RecyclerView categories = income.findViewById(R.id.account_categories);
        categories.getChildAt(4).performClick();
        tap(income, "3", "完成");
        SmallToolsTest.await(income::isFinishing);

        View list = records.findViewById(R.id.rvScheduleList);
        SmallToolsTest.await(() -> MainMenuTest.texts(list).contains("工资"));
        Calendar today = Calendar.getInstance();
        List<String> texts = MainMenuTest.texts(list);
        assertEquals(List.of((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日",
                "+\uffe53.0", "-\uffe512.5", "餐饮", "-\uffe512.5", "工资", "+\uffe53.0"),
                List.of(texts.get(0), texts.get(1), texts.get(2), texts.get(3), texts.get(5), texts.get(6), texts.get(8)));
        assertEquals(View.GONE, records.findViewById(R.id.rlNoTask).getVisibility());

        // a tap on a day of the next month, in the last row, pages there: it has no records
        MonthView page = ((MonthCalendarView) records.findViewById(R.id.mcvCalendar)).currentPage();
        long time = SystemClock.uptimeMillis();
        float x = 6.5f * page.cellWidth;
        float y = 5.5f * page.cellHeight;
        page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        SmallToolsTest.await(() -> records.findViewById(R.id.rlNoTask).getVisibility() == View.VISIBLE);
        today.add(Calendar.MONTH, 1);
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月",
                ((TextView) records.findViewById(R.id.data_title)).getText().toString());
    }
}
