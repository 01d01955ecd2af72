// The data binding that the data-binding compiler generates for res/layout/item_scan_img_select_layout.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the picture-select item's binding. It stores the image, the details view, the selection
 * icon and the size and source texts as public final fields, filled once by the generated
 * subclass. detailsView is typed only as View, so callers get no subclass methods through it.
 */
public abstract class ItemScanImgSelectLayoutBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, so the subclass passes 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final View detailsView;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView sourceText;

    /**
     * The argument order must match the subclass's casts of slots 1 to 5.
     */
    public ItemScanImgSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage, View detailsView, ImageView selectIcon, TextView sizeText, TextView sourceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.detailsView = detailsView;
        this.selectIcon = selectIcon;
        this.sizeText = sizeText;
        this.sourceText = sourceText;
    }
}
