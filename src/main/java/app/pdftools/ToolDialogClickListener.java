/*
 * A shared click handler for three tool dialogs, chosen by the action code. The three Object
 * fields are cast per action, so the constructor must get the matching types. Action 0 needs an
 * AddPasswordToPdfActivity, a TextInputEditText and a TextInputLayout. Action 1 needs a
 * DrawActivity, an AlertDialog and a DiscreteSeekBar. Any other value needs a QRCodeActivity, a
 * ToolDialog and an ImageView. A mismatch fails with ClassCastException on click.
 */
package app.pdftools;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.base.BaseToolActivity;
import app.base.ToolDialog;
import app.camera.QrCodeSaveTask;
import app.holder.DialogHolder;

import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.smalltoolslibrary.DrawActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ToolDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;
    public final Object view;

    public ToolDialogClickListener(BaseToolActivity activity, Object extra, View view, int action) {
        this.action = action;
        this.target = activity;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AddPasswordToPdfActivity addPasswordToPdfActivity = (AddPasswordToPdfActivity) this.target;
                AppCompatEditText editText = (TextInputEditText) this.extra;
                TextInputLayout textLayout = (TextInputLayout) this.view;
                Objects.requireNonNull(addPasswordToPdfActivity);
                // Surrounding spaces are trimmed, so a password of only spaces counts as empty and
                // sets the field error.
                String password = editText.getText().toString().trim();
                if (password.isEmpty()) {
                    textLayout.setError("\u8bf7\u8f93\u5165\u5bc6\u7801");
                    return;
                }
                // Clears any earlier error once a password is present.
                textLayout.setError(null);
                // With no PDF file chosen, the click does nothing further.
                if (addPasswordToPdfActivity.pdfFile != null) {
                    Toast.makeText(addPasswordToPdfActivity, "\u8bf7\u7a0d\u7b49\uff0c\u6b63\u5728\u8f6c\u5316\u4e2d", Toast.LENGTH_SHORT).show();
                    try {
                        addPasswordToPdfActivity.encryptPdf(Uri.fromFile(addPasswordToPdfActivity.pdfFile), password);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(addPasswordToPdfActivity, "加密失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                DrawActivity drawActivity = (DrawActivity) this.target;
                AlertDialog dialog = (AlertDialog) this.extra;
                DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) this.view;
                Objects.requireNonNull(drawActivity);
                dialog.dismiss();
                // The seek bar's progress becomes the pen size; it is stored on the activity and
                // applied to the drawing view.
                int progress = discreteSeekBar.getProgress();
                drawActivity.penSize = progress;
                drawActivity.drawView.setPenRawSize(progress);
                return;
            }
            default:
                QRCodeActivity qrCodeActivity = (QRCodeActivity) this.target;
                ToolDialog qrDialog = (ToolDialog) this.extra;
                ImageView imageView = (ImageView) this.view;
                Objects.requireNonNull(qrCodeActivity);
                qrDialog.dismiss();
                try {
                    DialogHolder.prepare(qrCodeActivity);
                    // Here view is the onClick parameter, the clicked View, which shadows the
                    // field; the stored view field arrives as imageView.
                    new Thread(new QrCodeSaveTask(qrCodeActivity, view, imageView, 4)).start();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
