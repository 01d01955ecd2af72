/*
 * Shows the agreement dialog, whose text links to the user agreement and the privacy policy.
 * onViewCreated cuts the bound text around the two bracketed titles and rebuilds it through
 * SpanBuilder so each title is colored and clickable. It then wires the agree and disagree
 * buttons, whose result goes to listener.
 */
package app.picker;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyan.scanzhaiji.R;

import app.binding.DialogProtocolLayoutBinding;
import app.listeners.WelcomeAgreementHandler;

/**
 *         <p/>
 *         协议弹框
 */
public final class ProtocolDialog extends BindingDialogFragment<DialogProtocolLayoutBinding> {

  public WelcomeAgreementHandler listener;

  public ClickableSpan userSpan;
  public ClickableSpan privacySpan;

  {
    userSpan = new PolicySpan(this,1);
    privacySpan = new PolicySpan(this,0);
  }

  public ProtocolDialog() {
    super(Gravity.CENTER, 0.9F, 0.0F);
  }

  @Override
  protected DialogProtocolLayoutBinding inflate(LayoutInflater inflater, ViewGroup container) {
    return DialogProtocolLayoutBinding.inflate(inflater, container);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Back presses and outside touches cannot close the dialog, so the user must pick a button.
    setCancelable(false);
    // Both bracketed titles must be present, with the user one first, or substring throws; each
    // title is six characters long. For a text of 请阅读《用户协议》和《隐私政策》, user is 3 and privacy is 10,
    // which gives the pieces [0,3), [3,9), [9,10), [10,16) and an empty tail that SpanBuilder
    // skips.
    String text = binding.contentTv.getText().toString();
    int user = text.indexOf("《用户协议》");
    int privacy = text.indexOf("《隐私政策》");
    int linkColor = getResources().getColor(R.color.theme_blue);
    SpanBuilder content = new SpanBuilder().setText(text.substring(0, user));
    content.setText(text.substring(user, user + 6)).setClickSpan(userSpan).setForegroundColor(linkColor);
    content.setText(text.substring(user + 6, privacy));
    content.setText(text.substring(privacy, privacy + 6)).setClickSpan(privacySpan).setForegroundColor(linkColor);
    content.setText(text.substring(privacy + 6)).applySpans();
    binding.contentTv.setText(content.spannable);
    // Without this, taps on the ClickableSpans would not reach their onClick.
    binding.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
    view.findViewById(R.id.protocol_url_1).setOnClickListener(userSpan::onClick);
    view.findViewById(R.id.protocol_url_2).setOnClickListener(privacySpan::onClick);
    binding.agreen.setOnClickListener(new DialogClickListener(this, 0));
    binding.notAgreen.setOnClickListener(new DialogClickListener(this, 1));
  }
}
