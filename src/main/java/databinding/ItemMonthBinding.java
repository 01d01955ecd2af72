/*
 * Looks up one day's header views by id once, in the private constructor, so callers can keep the
 * binding and reuse its fields without searching again. bind is the only way to create it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baoyan.scanzhaiji.R;

/** View binding of item_main_month_details_list_item_month: one day's header row. */
public final class ItemMonthBinding {
    private final View root;
    public final TextView title;
    public final TextView income;
    public final TextView expense;

    private ItemMonthBinding(View root) {
        this.root = root;
        // findViewById gives null for an id that is absent from root's tree; these fields are not
        // checked.
        title = root.findViewById(R.id.month_day_title);
        income = root.findViewById(R.id.month_day_income);
        expense = root.findViewById(R.id.month_day_expense);
    }

    @NonNull
    public static ItemMonthBinding bind(@NonNull View root) {
        return new ItemMonthBinding(root);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
