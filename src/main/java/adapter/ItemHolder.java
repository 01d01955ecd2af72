package adapter;

import androidx.recyclerview.widget.RecyclerView;
import ui.bindings.ItemCardBinding;

/**
 * The row view is the binding's root; the binding is kept so child views stay reachable.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;
    public ItemHolder(ItemCardBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
