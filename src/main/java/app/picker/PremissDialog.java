/*
 * Builds the storage permission dialog: it inflates the layout, fills in the tip text, and wires
 * the agree and cancel labels to PremissClickListener kinds 0 and 1. Touches outside the dialog do
 * not close it. PermissionManager assigns the request field after the dialog is shown, and the
 * labels read it only when clicked.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

/**
 *         <p/>
 *         内存权限申请弹框
 */
public final class PremissDialog extends Dialog {

    public PermissionRequest request;
    public Context context;

    public PremissDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setContentView(LayoutInflater.from(context)
                .inflate(R.layout.premiss_dialog_layout, null));
        setOnDismissListener(new DismissListener(this,0));
        setCanceledOnTouchOutside(false);

        TextView contentText = findViewById(R.id.protocol_content);
        String tipsText = this.context != null ? this.context.getString(R.string.premiss_tips) : null;
        contentText.setText(tipsText);

        TextView agreeText = findViewById(R.id.protocol_agree);
        agreeText.setOnClickListener(new PremissClickListener(this,0));

        TextView cancelText = findViewById(R.id.protocol_cancel);
        cancelText.setOnClickListener(new PremissClickListener(this,1));


    }
}
