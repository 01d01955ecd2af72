// The data binding that the data-binding compiler generates for res/layout/discern_item_layout.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the discern item's binding. It keeps the row's name and similarity TextViews as public
 * final fields, which the generated subclass fills from its bindings array when it is constructed.
 */
public abstract class ItemDiscernBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView similarityView;

    public ItemDiscernBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView, TextView similarityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.similarityView = similarityView;
    }
}
