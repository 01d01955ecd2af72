/*
 * Holds a month summary row, binding the view once at construction so the adapter can fill title,
 * income and expense.
 */
package monthdetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemMonthBinding;

public class SummaryViewHolder extends RecyclerView.ViewHolder {
   public ItemMonthBinding binding;

    public SummaryViewHolder(MonthDetailsAdapter adapter, @NonNull View itemView) {
        super(itemView);
        binding = ItemMonthBinding.bind(itemView);
    }
}
