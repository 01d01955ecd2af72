package app.imageselect;

import android.view.View;

import androidx.recyclerview.widget.j1_2;

/**
 * Holds only the inflated row view; the binding is looked up from that view on each bind.
 */
public final class ItemViewHolder extends j1_2 {

    public ItemViewHolder(View view) {
        super(view);
    }
}
