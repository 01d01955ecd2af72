/*
 * When an item in the image list is tapped, asks for confirmation in an alert dialog before
 * deleting that image; the positive button carries the tapped position to DeleteImageListener.
 */
package app.pdftools;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;

import java.util.Objects;

public final class ImageItemClickListener implements AdapterView.OnItemClickListener {
    public final ImageToPdfActivity activity;

    public ImageItemClickListener(ImageToPdfActivity imageToPdfActivity) {
        this.activity = imageToPdfActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ImageToPdfActivity imageToPdfActivity = this.activity;
        Objects.requireNonNull(imageToPdfActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(imageToPdfActivity);
        // The negative button has no listener, so it only closes the dialog and leaves the list
        // unchanged.
        builder.setTitle("\u5220\u9664\u56fe\u7247").setMessage("\u662f\u5426\u5220\u9664\u56fe\u7247?").setPositiveButton("\u5220\u9664", new DeleteImageListener(imageToPdfActivity, position)).setNegativeButton("\u53d6\u6d88", null);
        builder.create().show();
    }
}
