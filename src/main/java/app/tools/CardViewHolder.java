/*
 * Plain holder that wraps an inflated row view; the adapter argument is not stored.
 */
package app.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
    }
}
