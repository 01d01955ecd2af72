// The data binding that the data-binding compiler generates for res/layout/activity_led.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

public class ActivityLedBindingImpl extends ActivityLedBinding {
    /**
     * No view of this layout is bound by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityLedBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 1 slot: the root.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, VIEWS_WITH_IDS));
    }

    private ActivityLedBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                    Object[] _bindings) {
        // The root in slot 0 must be a LinearLayout.
        super(_bindingComponent, _root, 0);
        ((LinearLayout) _bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
