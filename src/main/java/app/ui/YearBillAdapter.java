/*
 * Feeds one RecyclerView from two lists through a single row layout. months fills the first
 * positions and statistics the rest, and BillObserver replaces either list before calling
 * notifyDataSetChanged. Every row has the same view type, so each bind must set the icon's
 * visibility again.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.ralterix.bc.accounts.bean.RecordExpendIncomeSumMonkey;
import com.ralterix.bc.accounts.bean.Statistics;

import java.util.ArrayList;
import java.util.List;

/** The year bill's list: a row a month with its expense and income, then a row a category. */
public final class YearBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BillFragment fragment;
    public final Context context;
    public List<RecordExpendIncomeSumMonkey> months = new ArrayList<>();
    public List<Statistics> statistics = new ArrayList<>();

    public YearBillAdapter(BillFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bill_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView icon = holder.itemView.findViewById(R.id.bill_row_icon);
        TextView title = holder.itemView.findViewById(R.id.bill_row_title);
        TextView detail = holder.itemView.findViewById(R.id.bill_row_detail);
        // The months count splits the two lists. For example, with 12 months and 5 categories,
        // positions 0 to 11 are months and positions 12 to 16 map to statistics 0 to 4.
        if (position < months.size()) {
            RecordExpendIncomeSumMonkey month = months.get(position);
            // The icon is hidden for months and shown again for categories, because a recycled row
            // may carry the other state.
            icon.setVisibility(View.GONE);
            title.setText(context.getString(R.string.bill_month, month.month));
            detail.setText(context.getString(R.string.bill_month_sums, month.moneyExpend, month.moneyIncome));
        } else {
            Statistics row = statistics.get(position - months.size());
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(row.icon);
            title.setText(row.name);
            detail.setText(context.getString(R.string.bill_total, row.money));
        }
    }

    @Override
    public int getItemCount() {
        return months.size() + statistics.size();
    }
}
