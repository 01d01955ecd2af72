/*
 * Observes two kinds of live data, with `which` choosing the handler. Selector 0 takes a
 * recognition token for a CardScanActivity: it closes the loading dialog and stores the token that
 * the upload click later reads. Any other selector takes a month's account records for a
 * RecordListFragment and totals them. It then groups consecutive records of the same day into
 * spans, each with a DetailSummary header. A fresh MonthDetailsAdapter is filled with
 * placeholders, records and headers, the list or the empty layout is shown, and the title gets the
 * year, month and totals.
 */
package app.camera2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.camera.CardScanActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import entity.AccountItem;
import ui.bindings.CalendarBinding;
import calendar.CalendarViewModel;
import monthdetail.DetailSummary;
import monthdetail.PositionMark;
import monthdetail.RecordListFragment;
import monthdetail.MonthDetailsAdapter;

public final class ResultObserver implements Observer {
    public final int which;
    public final Object target;

    public ResultObserver(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                CardScanActivity cardScanActivity = (CardScanActivity) this.target;
                DiscernTokenBean discernTokenBean = (DiscernTokenBean) obj;
                Intrinsics.checkNotNullParameter(cardScanActivity, "this$0");
                Dialog dialog = cardScanActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The token is stored even when null, and the scan click reads this field when it
                // builds the request URL.
                cardScanActivity.tokenBean = discernTokenBean;
                return;
            default:
                RecordListFragment fragment = (RecordListFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                String message = Intrinsics.stringPlus("+list===", list);
                Log.i("ddd==", message);
                CalendarViewModel calendarViewModel = fragment.viewModel;
                Intrinsics.checkNotNull(calendarViewModel);
                // String.valueOf and Objects.toString both turn a missing year or month into the
                // text "null" rather than failing.
                String year = String.valueOf(calendarViewModel.year.getValue());
                CalendarViewModel calendarViewModel2 = fragment.viewModel;
                Intrinsics.checkNotNull(calendarViewModel2);
                String month = Objects.toString(calendarViewModel2.month.getValue());
                // expenseTotal sums type 1 amounts and incomeTotal sums type 2; records of any
                // other type count toward neither total.
                float expenseTotal = 0.0f;
                float incomeTotal = 0.0f;
                // For an empty list both totals stay 0 and the title shows ¥0.00 for each.
                if (!list.isEmpty()) {
                    for (AccountItem accountItem : (List<AccountItem>) list) {
                        int type = accountItem.type;
                        if (type == 1) {
                            expenseTotal += accountItem.amount;
                        } else if (type == 2) {
                            incomeTotal += accountItem.amount;
                        }
                    }
                }
                // Records are stored on the fragment first; the grouping and the adapter below
                // read them back from this field.
                fragment.records = list;
                ArrayList marks = new ArrayList();
                PositionMark positionMark = new PositionMark();
                Collection collection = fragment.records;
                if (collection != null) {
                    if (!collection.isEmpty()) {
                        List records = fragment.records;
                        Intrinsics.checkNotNull(records);
                        // day holds the dateDD of the open group, so a record whose day matches
                        // only extends the group's end index.
                        String day = "";
                        int index = 0;
                        for (Object entry : records) {
                            AccountItem accountItem2 = (AccountItem) entry;
                            if (Intrinsics.areEqual(day, accountItem2.dateDD)) {
                                positionMark.end = index;
                            } else {
                                day = accountItem2.dateDD;
                                Intrinsics.checkNotNullExpressionValue(day, "record.dateDD");
                                // A group is closed only when a new day starts; the index check
                                // keeps the headerless mark created before the loop out of the
                                // list.
                                if (index > 0) {
                                    marks.add(positionMark);
                                }
                                positionMark = new PositionMark();
                                DetailSummary detailSummary = new DetailSummary();
                                positionMark.header = detailSummary;
                                String title = accountItem2.month + "月" + accountItem2.dateDD + "日";
                                Intrinsics.checkNotNullParameter(title, "<set-?>");
                                detailSummary.title = title;
                                // start and end are indices into the records here; they become
                                // adapter positions only after the shifting loop below.
                                positionMark.start = index;
                                positionMark.end = index;
                            }
                            // Any type other than 1 counts as income here, whereas the totals
                            // above count only type 2.
                            if (accountItem2.type == 1) {
                                Object header = positionMark.header;
                                Intrinsics.checkNotNull(header);
                                ((DetailSummary) header).expense += accountItem2.amount;
                            } else {
                                Object header = positionMark.header;
                                Intrinsics.checkNotNull(header);
                                ((DetailSummary) header).income += accountItem2.amount;
                            }
                            index++;
                        }
                        // The last group has no later day to close it, so it is added after the
                        // loop.
                        marks.add(positionMark);
                    }
                    // A new adapter and layout manager are attached on every emission, replacing
                    // the previous ones.
                    MonthDetailsAdapter monthDetailsAdapter = new MonthDetailsAdapter();
                    CalendarBinding calendarBinding = fragment.binding;
                    Intrinsics.checkNotNull(calendarBinding);
                    calendarBinding.scheduleList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                    CalendarBinding calendarBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(calendarBinding2);
                    calendarBinding2.scheduleList.setAdapter(monthDetailsAdapter);
                    List list2 = fragment.records;
                    // Items are rebuilt from scratch: a placeholder at position 0, the records,
                    // then a placeholder at the end.
                    monthDetailsAdapter.items.clear();
                    monthDetailsAdapter.items.add(0, new Object());
                    monthDetailsAdapter.items.addAll(list2);
                    monthDetailsAdapter.items.add(new Object());
                    monthDetailsAdapter.markers = marks;
                    // Each inserted header shifts the following positions by one more.
                    int shift = 1;
                    // Starting the shift at 1 skips the leading placeholder. For days A, A, B the
                    // marks are 0..1 and 2..2, and the headers land at positions 1 and 4. The
                    // items then read placeholder, A header, two A records, B header, B record,
                    // placeholder.
                    for (Object next : marks) {
                        PositionMark positionMark2 = (PositionMark) next;
                        positionMark2.start += shift;
                        positionMark2.end += shift;
                        monthDetailsAdapter.items.add(positionMark2.start, positionMark2.header);
                        shift++;
                    }
                    monthDetailsAdapter.notifyDataSetChanged();
                    // An empty list hides the list and shows the no-task layout; a non-empty list
                    // does the reverse.
                    Collection collection2 = fragment.records;
                    if (collection2 == null || collection2.isEmpty()) {
                        CalendarBinding calendarBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(calendarBinding3);
                        calendarBinding3.scheduleList.setVisibility(View.GONE);
                        CalendarBinding calendarBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(calendarBinding4);
                        calendarBinding4.noTaskLayout.setVisibility(View.VISIBLE);
                    } else {
                        CalendarBinding calendarBinding5 = fragment.binding;
                        Intrinsics.checkNotNull(calendarBinding5);
                        calendarBinding5.scheduleList.setVisibility(View.VISIBLE);
                        CalendarBinding calendarBinding6 = fragment.binding;
                        Intrinsics.checkNotNull(calendarBinding6);
                        calendarBinding6.noTaskLayout.setVisibility(View.GONE);
                    }
                }
                // Totals are shown with two decimals, so 12.5 becomes "¥12.50".
                String expenseText = String.format("¥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(expenseTotal)}, 1));
                Intrinsics.checkNotNullExpressionValue(expenseText, "format(format, *args)");
                String incomeText = String.format("¥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(incomeTotal)}, 1));
                Intrinsics.checkNotNullExpressionValue(incomeText, "format(format, *args)");
                // The month's totals stand beside it in the title.
                fragment.binding.dataTitle.setText(fragment.getString(R.string.account_month_sums, year, month, expenseText, incomeText));
                return;
        }
    }
}
