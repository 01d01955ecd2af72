/*
 * Exercises the bookkeeping screens with records entered by tapping the on-screen keypad. The
 * tests cover adding expenses and incomes, refusing empty or zero amounts, the month list with its
 * day sums and the year bill. The helpers are static so other tests can reuse them. Screens are
 * opened through SmallToolsTest.fromMenu, and SmallToolsTest.await is used because the keypad
 * screen finishes only after saving. Stored rows are read straight from the records table with
 * SQL. After each test, singletons tied to the old application are cleared so the next test starts
 * with a fresh database and fresh caches.
 */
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.ralterix.bc.accounts.db.AccountsDataBase;
import com.ralterix.bc.accounts.ui.AccountActivity;
import com.ralterix.bc.accounts.ui.BillActivity;
import com.ralterix.bc.accounts.ui.RecordListActivity;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.BillFragment;
import monthview.MonthView;

/** The bookkeeping screens, from the main menu, on records entered with the keypad. */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {

    @After
    public void closeDatabase() throws Exception {
        // Each test has its own application, which the view models' factory would otherwise keep
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private and static, so reflection opens it, and setting null on a null
        // target clears it.
        factory.setAccessible(true);
        factory.set(null, null);
        // The database singleton is closed and dropped so that the next test opens a new one.
        if (AccountsDataBase.instance != null) {
            AccountsDataBase.instance.close();
            AccountsDataBase.instance = null;
        }
        // The database file is deleted so that no records carry over between tests.
        RuntimeEnvironment.getApplication().deleteDatabase("weather_data");
        // The category icon maps are static as well and are cleared for the next application.
        cache.CategoryIcons.expenseIconMap = null;
        cache.CategoryIcons.incomeIconMap = null;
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

    /**
     * For each label, every key with that text gets a down and an up 50 ms apart at its centre; a
     * label matching no key taps nothing.
     */
    static void tap(AccountActivity account, String... labels) {
        KeyboardView keypad = account.findViewById(R.id.account_keyboard);
        for (String label : labels) {
            for (Keyboard.Key key : keypad.getKeyboard().getKeys()) {
                if (label.contentEquals(key.label)) {
                    // Key coordinates exclude the view's padding, so it is added: a key at x 0,
                    // 100 wide, under 8 px padding is tapped at x 58.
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
        // Reads through the database's open helper directly; ORDER BY id gives the order in which
        // records were added.
        try (Cursor cursor = AccountsDataBase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT type, name, amount FROM records ORDER BY id")) {
            while (cursor.moveToNext()) {
                // The amount is read as a float, so a total of 4 prints as 4.0.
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
        // The keypad adds 1.5 + 2.5 itself, so a single record of 4.0 is stored.
        AccountActivity second = addRecord(records, "1", ".", "5", "+", "2", ".", "5", "完成");
        SmallToolsTest.await(second::isFinishing);
        // Both records fall in the default expense category 餐饮 with type 1.
        assertEquals(List.of("1 餐饮 12.5", "1 餐饮 4.0"), stored());
    }

    @Test
    public void doneOnAnEmptyOrZeroAmountStoresNothing() throws Exception {
        RecordListActivity records = openRecords();
        // Done on an empty field and then on 0.0 must both be refused, leaving 0.0 in the field.
        AccountActivity account = addRecord(records, "完成", "0", ".", "0", "完成");
        EditText amount = account.findViewById(R.id.account_amount);
        assertEquals("0.0", amount.getText().toString());
        // a sign put in front of the number by moving the cursor, then a dot
        tap(account, "清空", "5");
        amount.setSelection(0);
        tap(account, "-");
        amount.setSelection(amount.length());
        tap(account, ".");
        // The sign sits at the start because the cursor was moved there, and the dot follows the
        // 5.
        assertEquals("-5.", amount.getText().toString());
        tap(account, "完成");
        // Waits 200 ms so that a save of -5. would have had time to finish the page; it must be
        // refused as well.
        Thread.sleep(200);
        assertFalse(account.isFinishing());
        assertTrue(stored().isEmpty());
    }

    /** Adds an expense of 12.5 in the first category and an income of 3 in the first income one. */
    static RecordListActivity addExpenseAndIncome() throws Exception {
        RecordListActivity records = openRecords();
        AccountActivity expense = addRecord(records, "1", "2", ".", "5", "完成");
        SmallToolsTest.await(expense::isFinishing);
        AccountActivity income = addRecord(records);
        RecyclerView categories = income.findViewById(R.id.account_categories);
        // Child 4 of the category list is taken as the first income category before 3 is typed.
        categories.getChildAt(4).performClick();
        tap(income, "3", "完成");
        SmallToolsTest.await(income::isFinishing);
        return records;
    }

    @Test
    public void monthListsTheRecordsUnderTheirDayWithItsSums() throws Exception {
        RecordListActivity records = addExpenseAndIncome();

        View list = records.findViewById(R.id.rvScheduleList);
        // Waits until the income row 工资 appears, since the list fills only after the records load.
        SmallToolsTest.await(() -> MainMenuTest.texts(list).contains("工资"));
        Calendar today = Calendar.getInstance();
        List<String> texts = MainMenuTest.texts(list);
        // Texts are picked by index: the day header, its income and expense sums, then each
        // record's category and amount, skipping indexes 4 and 7.
        assertEquals(List.of((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日",
                "+\uffe53.0", "-\uffe512.5", "餐饮", "-\uffe512.5", "工资", "+\uffe53.0"),
                List.of(texts.get(0), texts.get(1), texts.get(2), texts.get(3), texts.get(5), texts.get(6), texts.get(8)));
        assertEquals(View.GONE, records.findViewById(R.id.rlNoTask).getVisibility());
        TextView title = records.findViewById(R.id.data_title);
        // The title sums the whole month: expense 12.50 and income 3.00.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月 支出¥12.50 收入¥3.00", title.getText().toString());

        // a tap on a day of the next month, in the last row, pages there: it has no records
        MonthView page = ((MonthCalendarView) records.findViewById(R.id.mcvCalendar)).currentPage();
        long time = SystemClock.uptimeMillis();
        // Multiples of 6.5 and 5.5 cell sizes give the centre of the seventh column in the sixth
        // row.
        float x = 6.5f * page.cellWidth;
        float y = 5.5f * page.cellHeight;
        page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        SmallToolsTest.await(() -> records.findViewById(R.id.rlNoTask).getVisibility() == View.VISIBLE);
        today.add(Calendar.MONTH, 1);
        // The title then shows the following month with both sums at zero.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月 支出¥0.00 收入¥0.00", title.getText().toString());
    }

    @Test
    public void yearBillChartsAndListsTheMonthTotals() throws Exception {
        addExpenseAndIncome();
        BillActivity bill = SmallToolsTest.fromMenu(R.id.tool_bill, BillActivity.class);
        View list = bill.findViewById(R.id.list);
        SmallToolsTest.await(() -> MainMenuTest.texts(list).contains("工资"));
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // The list shows the month header, its sums, then each category with its amount.
        assertEquals(List.of(month + "月", "支出 ¥12.50 收入 ¥3.00", "餐饮", "¥12.50", "工资", "¥3.00"),
                MainMenuTest.texts(list));
        BillFragment fragment = (BillFragment) bill.getSupportFragmentManager().getFragments().get(0);
        Entry expense = (Entry) fragment.expenseEntries.get(0);
        Entry income = (Entry) fragment.incomeEntries.get(0);
        // Chart entries use the month number as x and the month's total as y.
        assertEquals(List.of((float) month, 12.5f, (float) month, 3f), List.of(expense.x, expense.y, income.x, income.y));

        bill.findViewById(R.id.bill_back).performClick();
        // The back button must finish the bill screen.
        assertTrue(bill.isFinishing());
    }
}
