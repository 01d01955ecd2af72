/*
 * Registers itself as the calendar's callback and observes viewModel.records through a
 * ResultObserver. It then calls onClickDate with today's date so the current month loads at once.
 * Every later date pick repeats the same two steps: set the title, then ask the view model for
 * that month. The records arrive through the observer.
 */
package monthdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baoyan.scanzhaiji.R;
import com.ralterix.bc.accounts.ui.AccountActivity;

import java.util.Calendar;
import java.util.List;

import app.camera2.ResultObserver;
import calendar.CalendarCallback;
import calendar.CalendarViewModel;
import ui.bindings.CalendarBinding;

/**
 * The month's records under the calendar: picking a day or paging to another month shows that
 * month's records, grouped by day; the add button opens the keypad screen.
 */
public class RecordListFragment extends Fragment implements CalendarCallback {
    public CalendarViewModel viewModel;
    public List records;
    public CalendarBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_over_time_list, container, false,
                DataBindingUtil.getDefaultComponent());
        binding.addAccountButton.setOnClickListener(v -> startActivity(new Intent(getContext(), AccountActivity.class)));
        binding.monthCalendar.calendarCallback = this;
        // The view model is scoped to this fragment. It must exist before onClickDate runs below,
        // because onClickDate calls its show.
        viewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
        viewModel.records.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
        Calendar today = Calendar.getInstance();
        onClickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return binding.getRoot();
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        // Calendar months are 0-based, so the title and the view model receive month + 1; a March
        // pick arrives as 2 and is shown and loaded as 3. The day is not used.
        binding.dataTitle.setText(getString(R.string.account_month_title, year, month + 1));
        viewModel.show(year, month + 1);
    }
}
