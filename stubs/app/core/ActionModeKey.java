// Stand-in for appcompat's ActionMode under RequestHelper's name: the served class.
package app.core;

import androidx.appcompat.view.ActionMode;

public abstract class ActionModeKey extends ActionMode {
}
