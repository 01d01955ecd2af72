// The data binding that the data-binding compiler generates for res/layout/activity_picshow_layout.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

public class ActivityPicshowLayoutBindingImpl extends ActivityPicshowLayoutBinding {
    /**
     * Only old_image and new_image get slots; mapBindings leaves other views of the layout
     * unbound.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        // old_image takes slot 1 and new_image slot 2, the reverse of the base constructor's
        // parameter order, so the casts below read index 2 before index 1.
        VIEWS_WITH_IDS.put(R.id.old_image, 1);
        VIEWS_WITH_IDS.put(R.id.new_image, 2);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicshowLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 3 slots: the root plus the two mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, VIEWS_WITH_IDS));
    }

    private ActivityPicshowLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                             Object[] _bindings) {
        // Each index must match the slot of its id. The root in slot 0 must be a LinearLayout.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[2]
                , (ImageView) _bindings[1]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return it for that view instead of
        // making another.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the one pending rebind, keeping hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
        // Posts the rebind for later rather than running it here.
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
            // Read under the lock that the constructor and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
