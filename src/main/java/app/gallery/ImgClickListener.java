/*
 * Click handler for ImgDetailsActivity buttons, chosen by id. 0 closes the screen, 1 saves with
 * true only when the activity has an image list, and any other id saves with false.
 */
package app.gallery;

import android.view.View;

import com.ralrobex.scanlibrary.img.ImgDetailsActivity;

public final class ImgClickListener implements View.OnClickListener {
    public final int id;
    public final ImgDetailsActivity activity;

    public ImgClickListener(ImgDetailsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                this.activity.finish();
                break;
            }
            case 1: {
                // A null imageList turns this click into a no-op.
                if (this.activity.imageList != null) {
                    this.activity.save(true);
                }
                break;
            }
            default: {
                this.activity.save(false);
                break;
            }
        }
    }

}
