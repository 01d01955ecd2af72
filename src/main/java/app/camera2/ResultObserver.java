package app.camera2;

import android.app.Dialog;
import android.util.Log;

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
import kotlin.reflect.KProperty;

import entity.AccountItem;
import ui.bindings.CalendarBinding;
import calendar.CalendarViewModel;
import id.DetailSummary;
import id.PositionMark;
import id.RecordListFragment;
import monthdetail.MonthDetailsAdapter;

/**
 * Serves two observed streams, chosen by which: 0 receives a token bean for the scan activity, any
 * other value receives a record list for the fragment.
 */
public final class ResultObserver implements Observer {
    public final int which;
    public final Object target;

    public ResultObserver(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                CardScanActivity cardScanActivity = (CardScanActivity) this.target;
                DiscernTokenBean discernTokenBean = (DiscernTokenBean) obj;
                KProperty[] properties = CardScanActivity.PERMISSION_RULES;
                Intrinsics.checkNotNullParameter(cardScanActivity, "this$0");
                // A token arriving ends the loading state; the dialog may be null if none was
                // shown.
                Dialog dialog = cardScanActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                cardScanActivity.tokenBean = discernTokenBean;
                return;
            default:
                RecordListFragment dVar = (RecordListFragment) this.target;
                List list = (List) obj;
                int i = RecordListFragment.pageType;
                Intrinsics.checkNotNullParameter(dVar, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                String message = Intrinsics.stringPlus("+list===", list);
                Log.i("ddd==", message);
                CalendarViewModel calendarViewModel = dVar.viewModel;
                Intrinsics.checkNotNull(calendarViewModel);
                String valueOf = String.valueOf(calendarViewModel.year.getValue());
                CalendarViewModel calendarViewModel2 = dVar.viewModel;
                Intrinsics.checkNotNull(calendarViewModel2);
                String obj2 = Objects.toString(calendarViewModel2.month.getValue());
                // f sums type 1 amounts and f2 sums type 2; records of any other type count toward
                // neither total.
                float f = 0.0f;
                float f2 = 0.0f;
                if (!list.isEmpty()) {
                    for (AccountItem accountItem : (List<AccountItem>) list) {
                        int i2 = accountItem.type;
                        if (i2 == 1) {
                            f += accountItem.amount;
                        } else if (i2 == 2) {
                            f2 += accountItem.amount;
                        }
                    }
                }
                dVar.records = list;
                ArrayList arrayList = new ArrayList();
                PositionMark positionMark = new PositionMark();
                Collection collection = dVar.records;
                if (collection != null) {
                    if (!collection.isEmpty()) {
                        List records = dVar.records;
                        Intrinsics.checkNotNull(records);
                        String str = "";
                        int i3 = 0;
                        // Records are grouped into runs of equal dateDD, each becoming a
                        // PositionMark with start and end indexes and a DetailSummary header. This
                        // relies on records of one day being adjacent, otherwise that day gets
                        // several headers.
                        for (Object obj3 : records) {
                            AccountItem accountItem2 = (AccountItem) obj3;
                            if (Intrinsics.areEqual(str, accountItem2.dateDD)) {
                                positionMark.end = i3;
                            } else {
                                str = accountItem2.dateDD;
                                Intrinsics.checkNotNullExpressionValue(str, "record.dateDD");
                                // A run is closed when a new day starts. The first record has no
                                // earlier run, and the last run is added after the loop.
                                if (i3 > 0) {
                                    arrayList.add(positionMark);
                                }
                                positionMark = new PositionMark();
                                DetailSummary detailSummary = new DetailSummary();
                                positionMark.header = detailSummary;
                                String title = accountItem2.month + "月" + accountItem2.dateDD + "日";
                                Intrinsics.checkNotNullParameter(title, "<set-?>");
                                detailSummary.title = title;
                                positionMark.start = i3;
                                positionMark.end = i3;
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
                            i3++;
                        }
                        arrayList.add(positionMark);
                    }
                    MonthDetailsAdapter monthDetailsAdapter = new MonthDetailsAdapter();
                    CalendarBinding calendarBinding = dVar.binding;
                    Intrinsics.checkNotNull(calendarBinding);
                    calendarBinding.scheduleList.setLayoutManager(new LinearLayoutManager(dVar.requireActivity()));
                    CalendarBinding calendarBinding2 = dVar.binding;
                    Intrinsics.checkNotNull(calendarBinding2);
                    calendarBinding2.scheduleList.setAdapter(monthDetailsAdapter);
                    List list2 = dVar.records;
                    // Items become a leading placeholder, the records, then a trailing
                    // placeholder, so record k sits at position k+1 before headers go in.
                    monthDetailsAdapter.items.clear();
                    monthDetailsAdapter.items.add(0, new Object());
                    monthDetailsAdapter.items.addAll(list2);
                    monthDetailsAdapter.items.add(new Object());
                    monthDetailsAdapter.markers = arrayList;
                    // Each inserted header shifts the following positions by one more.
                    int i4 = 1;
                    for (Object next : arrayList) {
                        PositionMark positionMark2 = (PositionMark) next;
                        // Example with runs starting at 0 and 3: the first header goes to 1, which
                        // pushes record 3 to 5, so the second header goes to 3+2=5.
                        positionMark2.start += i4;
                        positionMark2.end += i4;
                        monthDetailsAdapter.items.add(positionMark2.start, positionMark2.header);
                        i4++;
                    }
                    monthDetailsAdapter.notifyDataSetChanged();
                    // An empty list hides the list (GONE, 8) and shows the no-task layout
                    // (VISIBLE, 0); a non-empty list does the reverse.
                    Collection collection2 = dVar.records;
                    if (collection2 == null || collection2.isEmpty()) {
                        CalendarBinding calendarBinding3 = dVar.binding;
                        Intrinsics.checkNotNull(calendarBinding3);
                        calendarBinding3.scheduleList.setVisibility(8);
                        CalendarBinding calendarBinding4 = dVar.binding;
                        Intrinsics.checkNotNull(calendarBinding4);
                        calendarBinding4.noTaskLayout.setVisibility(0);
                    } else {
                        CalendarBinding calendarBinding5 = dVar.binding;
                        Intrinsics.checkNotNull(calendarBinding5);
                        calendarBinding5.scheduleList.setVisibility(0);
                        CalendarBinding calendarBinding6 = dVar.binding;
                        Intrinsics.checkNotNull(calendarBinding6);
                        calendarBinding6.noTaskLayout.setVisibility(8);
                    }
                }
                // Totals are formatted with two decimals, e.g. 12.5 becomes "¥12.50".
                String format = String.format("¥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                String format2 = String.format("¥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                // The month's totals stand beside it in the title.
                dVar.binding.dataTitle.setText(dVar.getString(R.string.account_month_sums, valueOf, obj2, format, format2));
                return;
        }
    }
}
