/*
 * Handles the two buttons of ProtocolDialog. Kind 0 reports agreement to the dialog's listener and
 * any other kind reports refusal; either way the dialog is then dismissed.
 */
package app.picker;

import android.view.View;

import app.listeners.WelcomeAgreementHandler;

public final class DialogClickListener implements View.OnClickListener {
  public final int kind;
  public final ProtocolDialog owner;

  public DialogClickListener(ProtocolDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        WelcomeAgreementHandler listener = owner.listener;
        // The listener may be unset, and the dialog is still dismissed.
        if (listener != null) {
          listener.onResult(true);
        }
        owner.dismiss();
        return;
      }
      default: {
        WelcomeAgreementHandler listener = owner.listener;
        if (listener != null) {
          listener.onResult(false);
        }
        owner.dismiss();
        return;
      }
    }
  }
}
