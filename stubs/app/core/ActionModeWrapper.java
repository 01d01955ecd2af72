// Stand-in for appcompat's SupportActionModeWrapper under RequestHelper's name: the served wrapper, with the action mode it wraps.
package app.core;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionModeKey wrapped;

    public ActionModeWrapper(Context context, ActionModeKey wrapped) {
        super(context, wrapped);
        this.wrapped = wrapped;
    }
}
