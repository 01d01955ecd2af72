// The data binding that the data-binding compiler generates for res/layout/activity_third_qr_code.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import com.baoyan.scanzhaiji.R;

/**
 * Fills the QR layout's binding from its inflated root. mapBindings walks the view tree and puts
 * each view whose id appears in VIEWS_WITH_IDS into the slot mapped to it, with the root in slot
 * 0. The private constructor casts those slots into the base class fields, tags the root with this
 * binding, marks bit 0 dirty and requests a rebind. That rebind's executeBindings does nothing but
 * clear the flags.
 */
public class ActivityThirdQrCodeBindingImpl extends ActivityThirdQrCodeBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.content_input, 2);
        VIEWS_WITH_IDS.put(R.id.toggle_group, 3);
        // Slot numbers follow this table, not the constructor's argument order: container is slot
        // 4 yet the first argument, so _bindings[4] becomes the container field.
        VIEWS_WITH_IDS.put(R.id.container, 4);
        VIEWS_WITH_IDS.put(R.id.logo_panel, 5);
        VIEWS_WITH_IDS.put(R.id.logo_view, 6);
        VIEWS_WITH_IDS.put(R.id.generate_button, 7);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityThirdQrCodeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 8 slots: the root plus the seven mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, VIEWS_WITH_IDS));
    }

    private ActivityThirdQrCodeBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                    Object[] _bindings) {
        // The root in slot 0 must be a LinearLayout.
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[4]
                , (TextInputEditText) _bindings[2]
                , (Button) _bindings[7]
                , (LinearLayout) _bindings[5]
                , (ImageView) _bindings[6]
                , (MaterialButtonToggleGroup) _bindings[3]
                , (Toolbar) _bindings[1]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the flags are set, so hasPendingBindings answers true until that rebind
        // clears them.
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
            // Read under the same lock that the constructor and executeBindings use when they
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
