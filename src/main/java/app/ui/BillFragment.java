/*
 * Shows a year of bills as a two-line chart of expenses and income above a list, in a fragment
 * that loads lazily through LazyFragment. createView builds the view binding by hand,
 * initViewModel fetches the activity-scoped BillViewModel, and loadData styles the chart, attaches
 * data sets built over the two entry lists, installs the list adapter and subscribes BillObserver
 * instances to the model's yearly bills, summary and statistics. Publishing the current year at
 * the end of loadData is what feeds the year-keyed loaders.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.baoyan.scanzhaiji.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.noober.background.view.BLLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.base.IndexedClickListener;
import app.binding.FragmentBillBinding;
import app.util.SwitchingCallback;
import app.viewmodel.BillViewModel;
import app.viewmodel.YearLoader;

public class BillFragment extends LazyFragment {
        /**
         * Raw lists handed to the expense and income line data sets built in loadData, so those
         * data sets are constructed over these same list objects.
         */
        public ArrayList expenseEntries = new ArrayList<>();
        public ArrayList incomeEntries = new ArrayList<>();
        public YearBillAdapter adapter;
        /**
         * Assigned in createView once every required child view is found; loadData reads the
         * chart, list and back views from it, so it can only run after createView has succeeded.
         */
        public FragmentBillBinding binding;
        /**
         * Filled by initViewModel, which LazyFragment calls before loadData can run.
         */
        public BillViewModel viewModel;
        public LineChart chart;

    @Override
    public void loadData() {
        // The year comes from the device's default time zone and calendar; it is published to the
        // model only at the end, after every observer exists.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentYear = calendar.get(Calendar.YEAR);
        ((ImageView) binding.backView).setOnClickListener(new IndexedClickListener(this, 14));
        chart = (LineChart) binding.chartView;
        chart.getDescription().enabled = false;

        chart.setTouchEnabled(true);
        // A coefficient of 0.9 lets a fling keep gliding after release; values nearer 0 stop it
        // sooner.
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);

        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.LTGRAY);
        // Animates the chart's phaseX from 0 to 1 over 1500 ms
        ChartAnimator chartAnimator = chart.animator;
        ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", new float[]{0.0f, 1.0f});
        phaseAnimator.setInterpolator(Easing.EaseInOut);
        phaseAnimator.setDuration(1500);
        // The chart animator's own update listener is attached so each frame of the phase
        // animation is reported to the chart for redrawing.
        phaseAnimator.addUpdateListener(chartAnimator.listener);
        phaseAnimator.start();
        Legend legend = chart.getLegend();
        legend.form = 6;
        legend.setTextSize(11.0f);
        legend.textColor = Color.WHITE;
        legend.verticalAlignment = 3;
        legend.horizontalAlignment = 1;
        legend.orientation = 1;
        legend.drawInside = false;
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11.0f);
        xAxis.textColor = Color.WHITE;
        xAxis.drawGridLines = false;
        xAxis.drawAxisLine = false;
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.textColor = ColorTemplate.getHoloBlue();
        // Marking the minimum as custom stops the axis from computing it from the data, so the
        // left axis starts at 0.
        leftAxis.customAxisMin = true;
        leftAxis.axisMinimum = 0;
        // axisRange is kept as the span |axisMaximum - axisMinimum| and must be recomputed after
        // either bound changes.
        leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);
        leftAxis.drawGridLines = true;
        leftAxis.granularityEnabled = true;
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.textColor = Color.RED;
        rightAxis.customAxisMax = true;
        rightAxis.axisMaximum = 900f;
        // The span is recomputed again once axisMinimum is set: 900 - (-200) = 1100.
        rightAxis.axisRange = Math.abs(rightAxis.axisMaximum - rightAxis.axisMinimum);
        rightAxis.customAxisMin = true;
        rightAxis.axisMinimum = -200f;
        rightAxis.axisRange = Math.abs(rightAxis.axisMaximum - rightAxis.axisMinimum);
        rightAxis.drawGridLines = false;
        rightAxis.drawZeroLine = false;
        rightAxis.granularityEnabled = false;
        // "支出" is the expense label and "收入" the income label. set1 uses axisDependency 1 and set2 uses
        // axisDependency 2.
        LineDataSet set1 = new LineDataSet(expenseEntries, "支出");
        set1.axisDependency = 1;
        set1.setColor(ColorTemplate.getHoloBlue());
        set1.setCircleColor(Color.WHITE);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.fillAlpha = 65; // 透明度
        set1.fillColor = ColorTemplate.getHoloBlue(); // Color
        set1.highLightColor = Color.rgb(244, 117, 117);
        set1.drawCircleHole = false;
        LineDataSet set2 = new LineDataSet(incomeEntries, "收入");
        set2.axisDependency = 2;
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.WHITE);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.fillAlpha = 65; // 透明度
        set2.fillColor = Color.RED; // Color
        set2.drawCircleHole = false;
        set2.highLightColor = Color.rgb(244, 117, 117);
        // Both sets go into one LineData, expense first and income second, which is the order the
        // loops below walk.
        ChartData data = new LineData(set1, set2);
        // Each set's value color list is cleared and given one entry, so every value label in that
        // set is drawn in that single color.
        for (IDataSet set : (List<IDataSet>) data.dataSets) {
            ((BaseDataSet) set).valueColors.clear();
            ((BaseDataSet) set).valueColors.add(-1);

        }

        // Value labels are 9 dp converted to pixels for the screen density, e.g. 18 px at density
        // 2.
        for (IDataSet set : (List<IDataSet>) data.dataSets) {
            ((BaseDataSet) set).valueTextSize = Utils.convertDpToPixel(9f);
        }
        chart.setData(data);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment and its context, and is both kept in the adapter field
        // and installed on the list.
        YearBillAdapter listAdapter = new YearBillAdapter(this, getContext());
        adapter = listAdapter;
        ((RecyclerView) binding.listView).setAdapter(listAdapter);

        // This context is captured once and handed to both YearLoader instances below.
        Context context = getContext();
        // Observe the existing data when it already has a value, otherwise derive it from the year
        BillViewModel billsModel = viewModel;
        (billsModel.yearBills.getValue() == null
                ? Transformations.switchMap(billsModel.year, new YearLoader(billsModel, context, 1))
                : billsModel.yearBills).observe(this, new BillObserver(this, 0));
        // Same choice for the yearly summary, with 0 passed to YearLoader in place of 1; its
        // updates go to BillObserver case 1.
        BillViewModel summaryModel = viewModel;
        (summaryModel.yearSummary.getValue() == null
                ? Transformations.switchMap(summaryModel.year, new YearLoader(summaryModel, context, 0))
                : summaryModel.yearSummary).observe(this, new BillObserver(this, 1));
        BillViewModel statisticsModel = viewModel;
        // yearStatistics is built once and cached on the shared model, chained off yearBills with
        // switchMap, so later calls reuse it and it follows each new yearBills value.
        if (statisticsModel.yearStatistics == null) {
            statisticsModel.yearStatistics = Transformations.switchMap(statisticsModel.yearBills, (Function) new SwitchingCallback(statisticsModel, 20));
        }
        statisticsModel.yearStatistics.observe(this, new BillObserver(this, 2));

        // Setting the year after all observers are attached feeds the switchMap chains keyed on
        // year, starting the loads for this year.
        viewModel.year.setValue(currentYear);
    }

    @Override
    public View createView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_bill, null, false);
        // Views are looked up in order and missingId is advanced before each lookup, so the
        // exception below names the first one not found; e.g. if the chart is absent, missingId is
        // still R.id.chart when the chain falls through.
        int missingId = R.id.bill_back;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, R.id.bill_back);
        if (backView != null) {
            missingId = R.id.bill_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.bill_title);
            if (titleView != null) {
                missingId = R.id.bill_title_layout;
                FrameLayout titleLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bill_title_layout);
                if (titleLayout != null) {
                    missingId = R.id.chart;
                    LineChart chartView = (LineChart) ViewBindings.findChildViewById(view, R.id.chart);
                    if (chartView != null) {
                        missingId = R.id.list;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                        if (listView != null) {
                            missingId = R.id.title;
                            BLLinearLayout titleBar = (BLLinearLayout) ViewBindings.findChildViewById(view, R.id.title);
                            if (titleBar != null) {
                                binding = new FragmentBillBinding((ConstraintLayout) view, backView, titleView,
                                        titleLayout, chartView, listView, titleBar);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViewModel() {
          // The model is scoped to the hosting activity, so it outlives this fragment's view and
          // is shared with other fragments of that activity; that is why yearBills may already
          // hold a value when loadData checks it.
          viewModel = (BillViewModel) new ViewModelProvider(getActivity()).get(BillViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }
}
