// The data binding that the data-binding compiler generates for res/layout/activity_third_qr_code.xml.
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityThirdQrCodeBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public ActivityThirdQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
