/*
 * Finds a record row's icon, name, time and amount views once, when bind runs the private
 * constructor. Callers then fill them through the public fields without further searches.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baoyan.scanzhaiji.R;

/** View binding of item_main_month_details_list_item_month_list_item: one record row. */
public final class ItemMonthListItemBinding {
    private final View root;
    public final ImageView icon;
    public final TextView name;
    public final TextView time;
    public final TextView amount;

    private ItemMonthListItemBinding(View root) {
        this.root = root;
        // Each lookup returns null if the inflated row lacks that id, and nothing here checks for
        // it.
        icon = root.findViewById(R.id.month_item_icon);
        name = root.findViewById(R.id.month_item_name);
        time = root.findViewById(R.id.month_item_time);
        amount = root.findViewById(R.id.month_item_amount);
    }

    @NonNull
    public static ItemMonthListItemBinding bind(@NonNull View root) {
        return new ItemMonthListItemBinding(root);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
