// Stand-in for XXPermissions' OnPermissionCallback, which no registry serves: what RequestHelper's permission role tells of the granted permissions.
package app.permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List permissions, boolean all);
}
