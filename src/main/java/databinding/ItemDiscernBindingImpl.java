// The data binding that the data-binding compiler generates for res/layout/discern_item_layout.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

/**
 * Builds the discern row's binding: mapBindings collects the root and the two TextViews mapped in
 * VIEWS_WITH_IDS into three slots, and slots 1 and 2 become nameView and similarityView. With no
 * dirty flags kept, no rebind is ever requested.
 */
public class ItemDiscernBindingImpl extends ItemDiscernBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.discern_name, 1);
        VIEWS_WITH_IDS.put(R.id.discern_similarity, 2);
    }

    public ItemDiscernBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemDiscernBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView) _bindings[1], (TextView) _bindings[2]);
        // Clears the root's plain tag, so only the keyed tag on the next line points at this
        // binding.
        _root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false: nothing in this binding can become dirty.
        return false;
    }
}
