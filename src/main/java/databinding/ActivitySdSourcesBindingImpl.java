// The data binding that the data-binding compiler generates for res/layout/activity_sd_sources.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

/**
 * Binds the layout's two tab TextViews. The public constructor has mapBindings gather the root and
 * the views whose ids are in VIEWS_WITH_IDS into a three-slot array. The private constructor then
 * casts slots 1 and 2 into the base class's fields, tags the root with this binding and schedules
 * the first rebind. The dirty flags are read and written only under the lock on this.
 */
public class ActivitySdSourcesBindingImpl extends ActivitySdSourcesBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pic_tab, 1);
        VIEWS_WITH_IDS.put(R.id.video_tab, 2);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivitySdSourcesBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 3 slots: the root plus the 2 mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, VIEWS_WITH_IDS));
    }

    private ActivitySdSourcesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Lets code that holds only the root view look this binding up again.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled rebind has run executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
