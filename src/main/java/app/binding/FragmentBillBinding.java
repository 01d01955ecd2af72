/*
 * Holds the year bill layout's root together with its back button, title, line chart and list, all
 * assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.noober.background.view.BLLinearLayout;

/** View binding of fragment_bill, the year bill. */
public final class FragmentBillBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ImageView backView;
    public final TextView titleView;
    public final LineChart chartView;
    public final RecyclerView listView;

    /**
     * Every argument is marked non-null, so callers must pass real views even for the title frame
     * and title bar.
     */
    public FragmentBillBinding(@NonNull ConstraintLayout root, @NonNull ImageView backView, @NonNull TextView titleView,
                               @NonNull FrameLayout titleLayout, @NonNull LineChart chartView,
                               @NonNull RecyclerView listView, @NonNull BLLinearLayout titleBar) {
        this.root = root;
        this.backView = backView;
        this.titleView = titleView;
        this.chartView = chartView;
        this.listView = listView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root typed as a plain View, as ViewBinding requires.
        return root;
    }
}
