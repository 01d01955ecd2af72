/*
 * Dialog button handler that removes the image at a fixed position from the activity's URI list,
 * then refreshes the adapter so the list redraws.
 */
package app.pdftools;

import android.content.DialogInterface;

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;

public final class DeleteImageListener implements DialogInterface.OnClickListener {
    public final ImageToPdfActivity activity;
    public final int position;

    public DeleteImageListener(ImageToPdfActivity imageToPdfActivity, int position) {
        this.activity = imageToPdfActivity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.imageUris.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
