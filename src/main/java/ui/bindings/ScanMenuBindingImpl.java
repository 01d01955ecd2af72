/*
 * Concrete binding for the scan menu layout. A static map assigns nine view ids to slots 1 to 9,
 * mapBindings fills a ten-slot array from the root, and the private constructor casts each slot in
 * the base class's parameter order. It then tags the root with this binding, marks a binding pass
 * pending and requests it; the pass itself only clears the flag, since the layout has no
 * variables. hasPendingBindings reads the same flag under the instance lock.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

public class ScanMenuBindingImpl extends ScanMenuBinding {
    /**
     * Slot 1 is the banner image, slots 2 to 5 the four linear layouts and slots 6 to 9 the four
     * cards.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.smart_scan_layout_banner, 1);
        VIEWS_WITH_IDS.put(R.id.center_nomal_layout_1, 2);
        VIEWS_WITH_IDS.put(R.id.center_nomal_layout_2, 3);
        VIEWS_WITH_IDS.put(R.id.center_nomal_layout_3, 4);
        VIEWS_WITH_IDS.put(R.id.center_nomal_layout_4, 5);
        VIEWS_WITH_IDS.put(R.id.pdf_layout_1, 6);
        VIEWS_WITH_IDS.put(R.id.pdf_layout_2, 7);
        VIEWS_WITH_IDS.put(R.id.pdf_layout_3, 8);
        VIEWS_WITH_IDS.put(R.id.pdf_layout_4, 9);
    }

    public long mDirtyFlags = -1L;

    public ScanMenuBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: the LinearLayout root at index 0 and the nine mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, VIEWS_WITH_IDS));
    }

    private ScanMenuBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                Object[] _bindings) {
        // The image in slot 1 is passed last to match the base constructor, not the slot order.
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[2]
                , (LinearLayout) _bindings[3]
                , (LinearLayout) _bindings[4]
                , (LinearLayout) _bindings[5]
                , (CardView) _bindings[6]
                , (CardView) _bindings[7]
                , (CardView) _bindings[8]
                , (CardView) _bindings[9]
                , (ImageView) _bindings[1]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Lets a lookup on this root view return this binding.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Queues executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so this only marks the binding as up to date.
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
