// The data binding that the data-binding compiler generates for res/layout/fragment_scan_image_source.xml.
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

public class FragmentScanImageSourceBindingImpl extends FragmentScanImageSourceBinding {
    /**
     * Shared by all instances. Its slot numbers fix which array entry the private constructor
     * casts to which view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.count_text, 1);
        VIEWS_WITH_IDS.put(R.id.select_all_button, 2);
        VIEWS_WITH_IDS.put(R.id.deselect_all_button, 3);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
        VIEWS_WITH_IDS.put(R.id.empty_view, 5);
        VIEWS_WITH_IDS.put(R.id.delete_button, 6);
        VIEWS_WITH_IDS.put(R.id.save_button, 7);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array whose slots follow VIEWS_WITH_IDS.
     */
    public FragmentScanImageSourceBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 8 slots: the root plus the 7 mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to its view type. Slot 0 must be the LinearLayout root, or the cast fails.
     */
    private FragmentScanImageSourceBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (Button) _bindings[2]
                , (Button) _bindings[3]
                , (RecyclerView) _bindings[4]
                , (TextView) _bindings[5]
                , (Button) _bindings[6]
                , (Button) _bindings[7]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // object.
        _root.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that executeBindings and hasPendingBindings use,
        // so threads see a consistent value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which clears the flag, so hasPendingBindings is
        // true only until that rebind runs.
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
            return mDirtyFlags != 0;
        }
    }
}
