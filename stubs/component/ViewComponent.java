// Stand-in for SmartRefreshLayout's SimpleComponent, which the registry serves only built against the old support library, not AndroidX: the constructor app/scroll's hosts call.
package component;

import android.view.View;

public class ViewComponent {
    public final View view;

    public ViewComponent(View view) {
        this.view = view;
    }
}
