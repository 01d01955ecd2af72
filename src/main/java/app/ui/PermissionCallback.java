/*
 * Receives the outcome of a storage permission request started from the menu and, when all
 * required permissions are granted, opens the PDF tool picked by type: 0 PDF to image, 1 compress,
 * 2 image to PDF, anything else add password. On any denial it instead shows a long toast naming
 * the denied permissions.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class PermissionCallback implements RequestCallback {
    public final int type;
    public final MenuFragment fragment;

    public PermissionCallback(MenuFragment fragment, int menuType) {
        this.type = menuType;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allRequiredGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
        switch (type) {
            case 0:
                // startActivity goes through the fragment, so it must still be attached when the
                // result arrives; requireActivity throws otherwise.
                if (allRequiredGranted) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), PdfToImageActivity.class));
                } else {
                    // The denied list is appended through its string form after a fixed message.
                    Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (allRequiredGranted) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), PdfCompressActivity.class));
                } else {
                    Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (allRequiredGranted) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), ImageToPdfActivity.class));
                } else {
                    Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
            default:
                if (allRequiredGranted) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), AddPasswordToPdfActivity.class));
                } else {
                    Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
