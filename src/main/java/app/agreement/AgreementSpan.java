/*
 * A clickable text link inside a ProtocolDialog. Clicking it starts XieYiActivity, passing a title
 * and a page URL as extras, and its text is drawn blue with no underline.
 */
package app.agreement;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.dialog.ProtocolDialog;

import com.ralrobex.tooscustomproject.privacy.XieYiActivity;

public class AgreementSpan extends ClickableSpan {

    // Link that opens the user agreement (mode 0) or the privacy policy.

    public final int mode;
    public final ProtocolDialog dialog;

    public AgreementSpan(ProtocolDialog dialog, int mode){
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 opens the user agreement, and every other mode opens the privacy policy.
        switch (mode) {
            case 0: {
                // The activity is started from the dialog's context field and reads the TITLE and
                // CONTENT extras.
                Intent intent = new Intent(dialog.context, XieYiActivity.class);
                intent.putExtra("TITLE","用户协议");
                intent.putExtra("CONTENT","http://api.host-a.example/agreement/app/user");
                dialog.context.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(dialog.context, XieYiActivity.class);
                intent.putExtra("TITLE","隐私政策");
                intent.putExtra("CONTENT","http://api.host-b.example/agreement/app/privacy");
                dialog.context.startActivity(intent);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint){
        switch (mode) {
            case 0: {
                // Calling super first applies the default link style, and then the color and
                // underline settings override it.
                super.updateDrawState(textPaint);
                textPaint.setColor(dialog.getContext().getColor(android.R.color.holo_blue_dark));
                textPaint.setUnderlineText(false);
                break;
            }
            default:{
                super.updateDrawState(textPaint);
                textPaint.setColor(dialog.getContext().getColor(android.R.color.holo_blue_dark));
                textPaint.setUnderlineText(false);
            }
        }
    }
}
