package app.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrobex.scanlibrary.img.ImgDetailsActivity;

import java.util.concurrent.CountDownLatch;

import app.image.ImageSaver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Glide target that saves each loaded bitmap to the gallery for either kind of owner.
 */
public final class ImageLoadTarget extends CustomTarget {
    // 0: owner is a GalleryFragment whose latch is counted down; otherwise an ImgDetailsActivity
    public final int id;
    public final Object fragment;

    public ImageLoadTarget(Object fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        switch (this.id) {
            case 0: {
                // A cleared load still counts down, so a waiter on the latch is not left one
                // short.
                Object contentValues = ((GalleryFragment) fragment).loadLatch;
                Intrinsics.checkNotNull(contentValues);
                ((CountDownLatch) contentValues).countDown();
                return;
            }
            default: {
                return;
            }
        }
    }

    /** A failed load counts down as well, so the save job does not wait for it forever. */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (id == 0) {
            ((GalleryFragment) fragment).loadLatch.countDown();
        }
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        switch (this.id) {
            case 0: {
                // Both branches pass the bitmap on; handleBitmap decides by id.
                handleBitmap((Bitmap) obj);
                return;
            }
            default: {
                handleBitmap((Bitmap) obj);
                return;
            }
        }
    }

    public void handleBitmap(Bitmap bitmap) {
        switch (this.id) {
            case 0: {
                // The save result is ignored here. The latch counts down whether or not saving
                // worked.
                ImageSaver.saveBitmap(((GalleryFragment) fragment).requireActivity(), bitmap);
                Intrinsics.checkNotNull(((GalleryFragment) fragment).loadLatch);
                ((CountDownLatch) ((GalleryFragment) fragment).loadLatch).countDown();
                return;
            }
            default: {
                // Only the activity owner tells the user whether the save worked.
                if (ImageSaver.saveBitmap((ImgDetailsActivity) fragment, bitmap)) {
                    Toast.makeText((ImgDetailsActivity) fragment, "保存成功\n请前去相册查看", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText((ImgDetailsActivity) fragment, "保存失败", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
