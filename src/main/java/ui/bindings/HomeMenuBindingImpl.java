/*
 * Concrete binding for the home menu layout. A static map gives each of six view ids a slot from 1
 * to 6; mapBindings fills a seven-slot array from the root view, whose slot 0 is the FrameLayout
 * root. The private constructor casts the slots in the base class's parameter order, tags the root
 * with this binding, sets the dirty flag and asks for a rebind. The later executeBindings pass
 * only clears the flag, since the layout binds no variables.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.baoyan.scanzhaiji.R;

public class HomeMenuBindingImpl extends HomeMenuBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.setting_home_iv, 1);
        VIEWS_WITH_IDS.put(R.id.red_wine_view, 2);
        VIEWS_WITH_IDS.put(R.id.item_1, 3);
        VIEWS_WITH_IDS.put(R.id.item_2, 4);
        VIEWS_WITH_IDS.put(R.id.item_3, 5);
        VIEWS_WITH_IDS.put(R.id.item_4, 6);
    }

    public long mDirtyFlags = -1L;

    public HomeMenuBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Seven slots: the FrameLayout root at index 0 and the six mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, VIEWS_WITH_IDS));
    }

    private HomeMenuBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                Object[] _bindings) {
        // The slot order differs from the id order: items 1 to 4 are slots 3 to 6, then slot 2,
        // then slot 1.
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[3]
                , (LinearLayout) _bindings[4]
                , (LinearLayout) _bindings[5]
                , (LinearLayout) _bindings[6]
                , (LinearLayout) _bindings[2]
                , (ImageView) _bindings[1]
        );
        ((FrameLayout) _bindings[0]).setTag(null);
        // Lets a lookup on this root view return this binding.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the first pass has not yet run; nothing else sets the flag again.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
