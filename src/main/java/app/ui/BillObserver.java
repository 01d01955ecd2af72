/*
 * One Observer class serves three LiveData streams, told apart by mode. It writes into a
 * BillFragment's fields: the view model's yearBills and yearSummary, the expense and income chart
 * entries, the chart, and the list adapter.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.Entry;
import com.ralterix.bc.accounts.bean.RecordExpendIncomeSumMonkey;

import java.util.List;

/**
 * Takes the year bill's data: 0 the category totals, kept on the view model for the statistics;
 * 1 the month totals, for the chart and the month list; 2 the category rows, for the list.
 */
public final class BillObserver implements Observer<Object> {
    public final BillFragment fragment;
    public final int mode;

    public BillObserver(BillFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (mode == 0) {
            // The reference check avoids setting the same list back onto the view model, which
            // would notify that LiveData's observers again.
            if (fragment.viewModel.yearBills.getValue() != value) {
                fragment.viewModel.yearBills.setValue((List) value);
            }
        } else if (mode == 1) {
            List<RecordExpendIncomeSumMonkey> months = (List<RecordExpendIncomeSumMonkey>) value;
            if (fragment.viewModel.yearSummary.getValue() != months) {
                fragment.viewModel.yearSummary.setValue(months);
            }
            // The entries are cleared and rebuilt so the chart shows exactly this year's months.
            // Each point has the month as x and the expense or income as y.
            fragment.expenseEntries.clear();
            fragment.incomeEntries.clear();
            for (RecordExpendIncomeSumMonkey month : months) {
                fragment.expenseEntries.add(new Entry(month.month, month.moneyExpend));
                fragment.incomeEntries.add(new Entry(month.month, month.moneyIncome));
            }
            fragment.chart.invalidate();
            fragment.adapter.months = months;
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.adapter.statistics = (List) value;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
