// The data binding that the data-binding compiler generates for res/layout/fragment_scan_image_source.xml.
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding the scan image source screen's seven views as final fields. The concrete
 * subclass finds the views and passes them in, and the ViewDataBinding base drives rebinding.
 */
public abstract class FragmentScanImageSourceBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * countText and emptyView are the two TextViews, recyclerView is the list, and the other four
     * fields are Buttons.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final Button selectAllButton;

    @NonNull
    public final Button deselectAllButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button saveButton;

    /**
     * Passes the component, root and field count to ViewDataBinding, then stores each view.
     * Swapping arguments of the same type, such as the four Buttons, would go unnoticed by the
     * compiler and wire the wrong views.
     */
    public FragmentScanImageSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, Button selectAllButton, Button deselectAllButton, RecyclerView recyclerView, TextView emptyView, Button deleteButton, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.selectAllButton = selectAllButton;
        this.deselectAllButton = deselectAllButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
    }
}
