// The data binding that the data-binding compiler generates for res/layout/activity_avatar_make.xml.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;

public class ActivityAvatarMakeBindingImpl extends ActivityAvatarMakeBinding {
    /**
     * Only views whose ids are listed here are collected by mapBindings; other views of the layout
     * get no slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers must stay unique and below the 10 slots that mapBindings allocates.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.root_view, 2);
        VIEWS_WITH_IDS.put(R.id.avatar_view, 3);
        VIEWS_WITH_IDS.put(R.id.panel, 4);
        VIEWS_WITH_IDS.put(R.id.save_button, 5);
        VIEWS_WITH_IDS.put(R.id.album_button, 6);
        VIEWS_WITH_IDS.put(R.id.file_button, 7);
        VIEWS_WITH_IDS.put(R.id.download_button, 8);
        VIEWS_WITH_IDS.put(R.id.grid, 9);
    }

    /**
     * Starts as all bits dirty. The constructor sets it to 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityAvatarMakeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 10 slots: the root plus the nine mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, VIEWS_WITH_IDS));
    }

    /**
     * Each cast index must be the slot its id got above, e.g. albumButton is R.id.album_button's
     * slot 6; four Buttons share a type, so a wrong index would compile and bind the wrong button.
     */
    private ActivityAvatarMakeBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                    Object[] _bindings) {
        // The root in slot 0 must be a LinearLayout.
        super(_bindingComponent, _root, 0
                , (Button) _bindings[6]
                , (ImageView) _bindings[3]
                , (Button) _bindings[8]
                , (Button) _bindings[7]
                , (RecyclerView) _bindings[9]
                , (LinearLayout) _bindings[4]
                , (FrameLayout) _bindings[2]
                , (Button) _bindings[5]
                , (Toolbar) _bindings[1]
        );
        ((LinearLayout) _bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library return the existing
        // binding for that view instead of making a second one.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the single pending rebind, so hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
            // Read under the same lock that the constructor and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
