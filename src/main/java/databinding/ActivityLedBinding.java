// The data binding that the data-binding compiler generates for res/layout/activity_led.xml.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ActivityLedBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The views LedActivity and the toggle listener use (placeholder: the small tools' issue
     * binds them to activity_led's views).
     */
    public Toolbar toolbar;
    public MaterialButtonToggleGroup toggleGroup;
    public View backgroundColorView;
    public View textColorView;
    public Button showButton;
    public EditText contentInput;
    public LinearLayout container;
    public LinearLayout settingsPanel;

    public ActivityLedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
