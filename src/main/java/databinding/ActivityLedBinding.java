// The data binding that the data-binding compiler generates for res/layout/activity_led.xml.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds the layout's eleven views as final fields; ActivityLedBindingImpl finds them by id and
 * passes them up.
 */
public abstract class ActivityLedBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View backgroundColorView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextInputEditText contentInput;

    @NonNull
    public final TextView preview;

    @NonNull
    public final LinearLayout settingsPanel;

    @NonNull
    public final Button showButton;

    /**
     * sizeBar and speedBar share the DiscreteSeekBar type, so swapping them in the constructor
     * would still compile.
     */
    @NonNull
    public final DiscreteSeekBar sizeBar;

    @NonNull
    public final DiscreteSeekBar speedBar;

    @NonNull
    public final View textColorView;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters run in alphabetical order of field name, not slot order; each view must be passed
     * at its matching position, since several share a type: two LinearLayouts, two
     * DiscreteSeekBars and two Views.
     */
    public ActivityLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View backgroundColorView, LinearLayout container, TextInputEditText contentInput,
                              TextView preview, LinearLayout settingsPanel, Button showButton, DiscreteSeekBar sizeBar,
                              DiscreteSeekBar speedBar, View textColorView, MaterialButtonToggleGroup toggleGroup,
                              Toolbar toolbar) {
        // The base stores the root and the local field count before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundColorView = backgroundColorView;
        this.container = container;
        this.contentInput = contentInput;
        this.preview = preview;
        this.settingsPanel = settingsPanel;
        this.showButton = showButton;
        this.sizeBar = sizeBar;
        this.speedBar = speedBar;
        this.textColorView = textColorView;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
    }
}
