/*
 * Receives the outcome of a storage permission request from PermissionManager and from the
 * permission dialog's buttons.
 */
package app.picker;

public interface PermissionCallback {
  void onDenied();
  void onSuccess();
}
