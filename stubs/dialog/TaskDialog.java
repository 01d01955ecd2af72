// Stand-in for PermissionX's RationaleDialog under another name: the type TabClickListener casts to.
package dialog;

import android.content.Context;

import com.permissionx.guolindev.dialog.RationaleDialog;

public abstract class TaskDialog extends RationaleDialog {
    public TaskDialog(Context context, int theme) {
        super(context, theme);
    }
}
