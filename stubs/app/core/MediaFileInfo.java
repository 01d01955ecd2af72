// Stand-in for appcompat's ActionMode.Callback under RequestHelper's names, which no registry serves so: what RequestHelper's action-mode role implements.
package app.core;

import android.view.Menu;
import android.view.MenuItem;

public interface MediaFileInfo {
    boolean onCreateActionMode2(ActionModeKey mode, Menu menu);

    boolean onPrepareActionMode2(ActionModeKey mode, Menu menu);

    boolean onActionItemClicked2(ActionModeKey mode, MenuItem item);

    void onDestroyActionMode2(ActionModeKey mode);
}
