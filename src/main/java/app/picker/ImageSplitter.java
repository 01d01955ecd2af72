/*
 * Cuts a bitmap into a 3x3 grid of slices off the main thread and hands the result to the screen
 * held by its callback. startSplit needs bitmap to be set first; it maps on the io scheduler and
 * delivers the outcome on the main thread. On success, the source bitmap and any earlier slices
 * are recycled and the new slices take their place in the screen's views. The static applyResult
 * and onLoadError give outside code access to the private success and error handlers.
 */
package app.picker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import app.base.SplitCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageSplitter {
  public Bitmap bitmap;
  public SplitCallback callback;

  /**
   * Recycles the source bitmap and any earlier slices, then shows the new slices; a null list
   * calls onFailure() instead.
   */
  private void showSlices(List<Bitmap> slices) {
    SplitCallback callback = this.callback;
    if (callback == null) {
      return;
    }
    if (slices != null) {
      Bitmap source = bitmap;
      source.recycle();
      // Assumes the callback's screen is a PictureNineActivity and that the new list has at least
      // as many slices as there are sliceViews, since view i takes slices.get(i).
      PictureNineActivity activity = (PictureNineActivity) callback.screen;
      activity.splitter.bitmap = null;
      for (ImageView view : activity.originalViews) {
        view.setImageBitmap(null);
        view.setVisibility(View.GONE);
      }
      // Earlier slices are recycled to free their pixel memory, and the field is cleared so the
      // activity holds no recycled bitmaps while the new ones are set.
      List<Bitmap> oldSlices = activity.slices;
      if (oldSlices != null) {
        for (Bitmap slice : oldSlices) {
          slice.recycle();
        }
      }
      activity.slices = null;
      for (int i = 0; i < activity.sliceViews.size(); i++) {
        activity.sliceViews.get(i).setImageBitmap(slices.get(i));
        activity.sliceViews.get(i).setVisibility(View.VISIBLE);
      }
      activity.slices = slices;
      activity.loadingView.setVisibility(View.GONE);
      activity.loadingText.setVisibility(View.GONE);
    } else {
      callback.onFailure();
    }
  }

  public final List<Bitmap> splitBitmap(Bitmap source) {
    int width = source.getWidth();
    int height = source.getHeight();
    // 3x3 grid on a base of 2049: pieces of 667 separated by gaps of 24
    int cw = width * 667 / 2049;
    int ch = height * 667 / 2049;
    int mw = width * 24 / 2049;
    int mh = height * 24 / 2049;

    List<Bitmap> result = new ArrayList<>();
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 3; col++) {
        // For a 1000-pixel-wide source, cw = 325 and mw = 11, so the columns start at x = 0, 336
        // and 672 and the last one ends at 997; the integer divisions only round down, so every
        // slice stays inside the source.
        int x = col * (cw + mw);
        int y = row * (ch + mh);
        result.add(Bitmap.createBitmap(source, x, y, cw, ch));
      }
    }
    return result;
  }

  public final void startSplit() {
    Bitmap source = bitmap;
    // Throws NullPointerException with this message when no bitmap has been set.
    Objects.requireNonNull(source, "item is null");
    Observable.just(source)
        .map(new SplitterCallback(this, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SplitterCallback(this, 1), new SplitterCallback(this, 2),
            Functions.EMPTY_ACTION);
  }

  private void reportError(Throwable e) {
    e.printStackTrace();
    SplitCallback callback = this.callback;
    if (callback != null) {
      callback.onFailure();
    }
  }

  public static void applyResult(ImageSplitter splitter, List slices) {
    splitter.showSlices(slices);
  }

  public static void onLoadError(ImageSplitter splitter, Throwable e) {
    splitter.reportError(e);
  }
}
