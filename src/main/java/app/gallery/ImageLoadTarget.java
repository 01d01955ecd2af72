/*
 * Glide bitmap target shared by two callers, with the id choosing the behaviour. With id 0 the
 * owner is a GalleryFragment: the loaded image is saved and the fragment's loadLatch is counted
 * down. With any other id the owner is an ImgDetailsActivity: the image is saved and a toast
 * reports success or failure.
 */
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

public final class ImageLoadTarget extends CustomTarget {
    // 0: owner is a GalleryFragment whose latch is counted down; otherwise an ImgDetailsActivity
    public final int id;
    public final Object owner;

    public ImageLoadTarget(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        switch (this.id) {
            case 0: {
                // checkNotNull throws if saveSelected has not yet created the latch.
                CountDownLatch latch = ((GalleryFragment) owner).loadLatch;
                Intrinsics.checkNotNull(latch);
                latch.countDown();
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
            ((GalleryFragment) owner).loadLatch.countDown();
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Both branches make the same call; the split by id happens inside handleBitmap.
        switch (this.id) {
            case 0: {
                handleBitmap((Bitmap) resource);
                return;
            }
            default: {
                handleBitmap((Bitmap) resource);
                return;
            }
        }
    }

    public void handleBitmap(Bitmap bitmap) {
        switch (this.id) {
            case 0: {
                // The saveBitmap result is not checked here. The latch is counted down whether the
                // save worked or not, and only after the save call returns.
                ImageSaver.saveBitmap(((GalleryFragment) owner).requireActivity(), bitmap);
                Intrinsics.checkNotNull(((GalleryFragment) owner).loadLatch);
                ((GalleryFragment) owner).loadLatch.countDown();
                return;
            }
            default: {
                // Shows a toast saying the image was saved and can be found in the photo album
                // when saveBitmap returns true, and a toast saying the save failed otherwise.
                if (ImageSaver.saveBitmap((ImgDetailsActivity) owner, bitmap)) {
                    Toast.makeText((ImgDetailsActivity) owner, "保存成功\n请前去相册查看", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText((ImgDetailsActivity) owner, "保存失败", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
