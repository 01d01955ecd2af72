/*
 * Holds a header or footer row view that has no bound fields; the adapter argument is not kept.
 */
package monthdetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HeadViewHolder extends RecyclerView.ViewHolder {

    public HeadViewHolder(MonthDetailsAdapter adapter, @NonNull View itemView) {
        super(itemView);
    }
}
