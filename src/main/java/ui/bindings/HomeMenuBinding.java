/*
 * Abstract data-binding base for a menu layout that keeps four item layouts, a further linear
 * layout and an image as public final fields. A generated subclass finds these views, casts them
 * and passes them to the constructor in order. The layout has no observable variables, so its
 * local field count is 0.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final LinearLayout item1Layout;

    @NonNull
    public final LinearLayout item2Layout;

    @NonNull
    public final LinearLayout item3Layout;

    @NonNull
    public final LinearLayout item4Layout;
    @NonNull
    public final LinearLayout redWineLayout;
    @NonNull
    public final ImageView settingHomeImage;

    /**
     * The superclass must receive the binding component and root before the view references are
     * stored.
     */
    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout item1Layout, LinearLayout item2Layout, LinearLayout item3Layout, LinearLayout item4Layout, LinearLayout redWineLayout,
                           ImageView settingHomeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1Layout = item1Layout;
        this.item2Layout = item2Layout;
        this.item3Layout = item3Layout;
        this.item4Layout = item4Layout;
        this.redWineLayout = redWineLayout;
        this.settingHomeImage = settingHomeImage;
    }
}
