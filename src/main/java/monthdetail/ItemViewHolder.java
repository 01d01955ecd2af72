/*
 * Holds one account-entry row, binding its view once at construction so the adapter can fill icon,
 * name, time and amount.
 */
package monthdetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemMonthListItemBinding;

public class ItemViewHolder extends RecyclerView.ViewHolder {
   public ItemMonthListItemBinding binding;

    public ItemViewHolder(MonthDetailsAdapter adapter, @NonNull View itemView) {
        super(itemView);
        binding = ItemMonthListItemBinding.bind(itemView);
    }
}
