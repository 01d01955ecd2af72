// The data binding that the data-binding compiler generates for res/layout/item_scan_img_select_layout.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

/**
 * Fills the picture-select item's binding: mapBindings gathers the FrameLayout root and the five
 * views listed in VIEWS_WITH_IDS into six slots. The private constructor passes slots 1 to 5, in
 * table order, to the base class. It then tags the root with this binding, marks bit 0 dirty and
 * schedules a rebind that only clears the flags. Each access to the flags locks on this.
 */
public class ItemScanImgSelectLayoutBindingImpl extends ItemScanImgSelectLayoutBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_image, 1);
        VIEWS_WITH_IDS.put(R.id.details_view, 2);
        VIEWS_WITH_IDS.put(R.id.select_icon, 3);
        VIEWS_WITH_IDS.put(R.id.size_text, 4);
        VIEWS_WITH_IDS.put(R.id.source_text, 5);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemScanImgSelectLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 6 slots: the root plus the 5 mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, VIEWS_WITH_IDS));
    }

    private ItemScanImgSelectLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 is cast only to View, so details_view may be any view type in the layout. The
        // other casts throw ClassCastException if their views change type.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[1]
                , (View) _bindings[2]
                , (ImageView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
        );
        ((FrameLayout) _bindings[0]).setTag(null);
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
            // True only between construction and the first executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
