// The data binding that the data-binding compiler generates for res/layout/activity_sd_sources.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two TextViews, picTab and videoTab, as final fields set once by a subclass constructor.
 */
public abstract class ActivitySdSourcesBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final TextView picTab;

    @NonNull
    public final TextView videoTab;

    /**
     * Both TextViews share a type, so a subclass swapping them would still compile; the base first
     * keeps the root and field count.
     */
    public ActivitySdSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView picTab, TextView videoTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picTab = picTab;
        this.videoTab = videoTab;
    }
}
