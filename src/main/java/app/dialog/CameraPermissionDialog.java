/*
 * Shows a prompt explaining why camera and storage access is needed, with agree and cancel
 * buttons. Each button gets a DialogClickListener over this dialog: type 0 for agree and 1 for
 * cancel. That listener reads the public callback field when tapped, so setCallback must run
 * before either button is tapped for the choice to reach the host screen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

import app.picker.DismissListener;

public final class CameraPermissionDialog extends Dialog {
  public CallbackSource callback;
  public static final int INITIAL_STATE = 0;
  public Context context;

  /**
   * With no callback set, either button only dismisses the dialog.
   */
  public final void setCallback(CallbackSource callback) {
    this.callback = callback;
  }

  public CameraPermissionDialog(Context context, int theme) {
    super(context, theme);
    this.context = context;
    View view = LayoutInflater.from(context).inflate(R.layout.camera_dialog_layout, (ViewGroup)null);
    setContentView(view);
    this.setOnDismissListener(new DismissListener(this, 1));
    // A touch outside the dialog leaves it open, so the user has to pick a button.
    this.setCanceledOnTouchOutside(false);
    TextView contentView = (TextView)this.findViewById(R.id.protocol_content);
    String content = "为了获取您拍照之后的图片以及本地相册图片来完成您所使用的当前功能，我们会申请存储权限，以及您的相机权限";
    contentView.setText((CharSequence)content);
    ((TextView)this.findViewById(R.id.protocol_agree)).setOnClickListener(new DialogClickListener(this, 0));
    ((TextView)this.findViewById(R.id.protocol_cancel)).setOnClickListener(new DialogClickListener(this, 1));
  }
}
