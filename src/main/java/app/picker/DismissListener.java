package app.picker;

import android.content.DialogInterface;

import app.list.ListFragment;

/**
 * Only kinds other than 0, 1 and 2 touch the owner, which must then be a ListFragment.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
  public final int kind;
  public final Object owner;

  public DismissListener(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (kind) {
      case 0:
        // nothing to release for these owners
        return;
      case 1:
        return;
      case 2:
        return;
      default:
        // the fragment no longer holds the dismissed dialog
        ((ListFragment) this.owner).dialog = null;
        return;
    }
  }
}
