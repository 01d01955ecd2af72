package app.picker;

import android.text.style.ClickableSpan;

import app.binding.FragmentBase;
import app.listeners.WelcomeAgreementHandler;

/**
 *         <p/>
 *         协议弹框
 */
public final class ProtocolDialog extends MediaFileInfo<FragmentBase> {

  public static final int $stable;

  /**
   * Receives true or false from the agree or refuse button; may stay null.
   */
  public WelcomeAgreementHandler listener;

  public ClickableSpan userSpan;
  public ClickableSpan privacySpan;

  static {
    $stable = 0;
  }

  {
    // Each dialog gets its own spans, tied back to it for getContext and getString.
    userSpan = new PolicySpan(this,1);
    privacySpan = new PolicySpan(this,0);
  }

  public ProtocolDialog() {
    super(17, 0.9F, 0.0F);
  }
}
