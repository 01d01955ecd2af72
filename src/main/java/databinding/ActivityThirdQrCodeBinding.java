// The data binding that the data-binding compiler generates for res/layout/activity_third_qr_code.xml.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_third_qr_code as typed final fields for the generated subclass to
 * fill. The subclass casts each view out of its bindings array and passes them here in
 * alphabetical field order. This constructor only stores them, after handing the component, root
 * and local field count to ViewDataBinding.
 */
public abstract class ActivityThirdQrCodeBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextInputEditText contentInput;

    @NonNull
    public final Button generateButton;

    @NonNull
    public final LinearLayout logoPanel;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order must match the casts in the subclass's super call. container and
     * logoPanel are both LinearLayouts, so swapping them would still compile yet bind the wrong
     * view.
     */
    public ActivityThirdQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container, TextInputEditText contentInput, Button generateButton,
                                      LinearLayout logoPanel, ImageView logoView, MaterialButtonToggleGroup toggleGroup,
                                      Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentInput = contentInput;
        this.generateButton = generateButton;
        this.logoPanel = logoPanel;
        this.logoView = logoView;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
    }
}
