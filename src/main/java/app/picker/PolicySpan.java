/*
 * Clickable text that opens PolicyToolsActivity for one of two documents. Kind 0 uses the title
 * from the private_url string and any other kind uses the title from user_url, both with empty
 * content. ProtocolDialog owns both spans and also reuses their onClick for separate views.
 */
package app.picker;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.SharedCompanion;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PolicyToolsActivity;

public final class PolicySpan extends ClickableSpan {
  public final int kind;
  public final ProtocolDialog owner;

  public PolicySpan(ProtocolDialog owner, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onClick(View widget) {
    switch (kind) {
      case 0: {
        Intent intent = new Intent(owner.getContext(), PolicyToolsActivity.class);
        SharedCompanion companion = PolicyToolsActivity.Companion;
        companion.titleExtra();
        intent.putExtra("TITLE", owner.getString(R.string.private_url));
        companion.contentExtra();
        intent.putExtra("CONTENT", "");
        // The fragment's context is null once it is detached, and then nothing is started.
        Context context = owner.getContext();
        if (context != null) {
          context.startActivity(intent);
        }
        ((TextView) widget).setHighlightColor(owner.getResources().getColor(android.R.color.transparent));
        return;
      }
      default: {
        Intent intent = new Intent(owner.getContext(), PolicyToolsActivity.class);
        SharedCompanion companion = PolicyToolsActivity.Companion;
        companion.titleExtra();
        intent.putExtra("TITLE", owner.getString(R.string.user_url));
        companion.contentExtra();
        intent.putExtra("CONTENT", "");
        Context context = owner.getContext();
        if (context != null) {
          context.startActivity(intent);
        }
        ((TextView) widget).setHighlightColor(owner.getResources().getColor(android.R.color.transparent));
        return;
      }
    }
  }

  /**
   * Skips ClickableSpan's default styling, so links get neither an underline nor the link color;
   * their color comes from other spans on the same text.
   */
  @Override
  public void updateDrawState(TextPaint ds) {
    switch (kind) {
      case 0:
        ds.setUnderlineText(false);
        return;
      default:
        ds.setUnderlineText(false);
        return;
    }
  }
}
