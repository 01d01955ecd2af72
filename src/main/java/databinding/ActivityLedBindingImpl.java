// The data binding that the data-binding compiler generates for res/layout/activity_led.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import com.baoyan.scanzhaiji.R;

public class ActivityLedBindingImpl extends ActivityLedBinding {
    /**
     * Lists the eleven ids that mapBindings collects into slots 1 to 11; views with other ids get
     * no slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each slot must be unique and below the 12 slots that mapBindings allocates.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.preview, 2);
        VIEWS_WITH_IDS.put(R.id.content_input, 3);
        VIEWS_WITH_IDS.put(R.id.background_color_view, 4);
        VIEWS_WITH_IDS.put(R.id.text_color_view, 5);
        VIEWS_WITH_IDS.put(R.id.size_bar, 6);
        VIEWS_WITH_IDS.put(R.id.toggle_group, 7);
        VIEWS_WITH_IDS.put(R.id.container, 8);
        VIEWS_WITH_IDS.put(R.id.settings_panel, 9);
        VIEWS_WITH_IDS.put(R.id.speed_bar, 10);
        VIEWS_WITH_IDS.put(R.id.show_button, 11);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityLedBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, null, VIEWS_WITH_IDS));
    }

    /**
     * Each cast index must equal its id's slot above, e.g. backgroundColorView is
     * R.id.background_color_view's slot 4 and container is slot 8; with repeated types, a wrong
     * index can compile and bind the wrong view.
     */
    private ActivityLedBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                    Object[] _bindings) {
        // The root in slot 0 must be a LinearLayout.
        super(_bindingComponent, _root, 0
                , (View) _bindings[4]
                , (LinearLayout) _bindings[8]
                , (TextInputEditText) _bindings[3]
                , (TextView) _bindings[2]
                , (LinearLayout) _bindings[9]
                , (Button) _bindings[11]
                , (DiscreteSeekBar) _bindings[6]
                , (DiscreteSeekBar) _bindings[10]
                , (View) _bindings[5]
                , (MaterialButtonToggleGroup) _bindings[7]
                , (Toolbar) _bindings[1]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find it for that view
        // rather than build another.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 marks the one pending rebind that requestRebind below will serve.
            mDirtyFlags = 1L;
        }
        // Posts executeBindings to run later rather than calling it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings, since nothing here sets the flags
     * again.
     */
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
