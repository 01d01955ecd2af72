/*
 * Collects permission names from any number of arrays in builder style, then hands the whole list
 * to PermissionX in one request whose result goes to the callback.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of a screen and tells the callback what was granted.
 */
public final class PermissionRequest {
    public final FragmentActivity activity;
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permissions(String[]... groups) {
        for (String[] group : groups) {
            // Names are appended in order and duplicates are kept. Calling permissions() again
            // adds to the list rather than replacing it.
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public void request(RequestCallback callback) {
        PermissionX.init(activity).permissions(permissions).request(callback);
    }
}
