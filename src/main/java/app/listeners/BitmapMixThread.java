/*
 * Runs the image mix off the UI thread. It takes the bitmaps shown in the activity's before and
 * after views and passes whichever has more bytes to scaledCopy with the other's size. It then
 * chains grey conversion, level squeezing, pixel sorting and mixing passes into a new bitmap. Each
 * pass reads a bitmap through PixelPasses.withPixels, fills an int array and writes it into a
 * bitmap with setPixels, reporting progress from 0.1 to 1. The result goes to a ResultRunnable on
 * the UI thread; it is null when either bitmap cannot be edited.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.picker.PixelMixTask;
import app.picker.PixelPasses;
import app.picker.PixelSortTask;
import app.util.SwitchingCallback;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;

public class BitmapMixThread extends Thread {
	public final PictureHideActivity activity;

	public BitmapMixThread(PictureHideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Both views must hold a BitmapDrawable, or the cast throws ClassCastException.
		Bitmap bitmapA = ((BitmapDrawable) activity.beforeView.getDrawable()).getBitmap();
		Bitmap bitmapB = ((BitmapDrawable) activity.afterView.getDrawable()).getBitmap();

		// The bitmap with more bytes goes to PixelPasses.scaledCopy with the other's width and
		// height; equal byte counts leave both as they are.
		if (bitmapA.getByteCount() > bitmapB.getByteCount()) {
			bitmapA = PixelPasses.scaledCopy(bitmapA, bitmapB.getWidth(), bitmapB.getHeight());
		} else if (bitmapA.getByteCount() < bitmapB.getByteCount()) {
			bitmapB = PixelPasses.scaledCopy(bitmapB, bitmapA.getWidth(), bitmapA.getHeight());
		}
		final SwitchingCallback progressCallback = new SwitchingCallback(this, 13);
		Bitmap result = null;

		// The passes below change bitmapA and bitmapB in place, so they only run when both can be
		// edited; otherwise result stays null.
		if (PixelPasses.isEditable(bitmapA) && PixelPasses.isEditable(bitmapB)) {
			PixelPasses.reportProgress(progressCallback, 0.1f);
			PixelPasses.toGrey(bitmapA);
			PixelPasses.reportProgress(progressCallback, 0.2f);
			PixelPasses.squeezeLevels(bitmapA, true);
			PixelPasses.reportProgress(progressCallback, 0.3f);

			// 像素排序A图
			int width = bitmapA.getWidth(),
					height = bitmapA.getHeight();
			// The array holds one int per pixel and setPixels uses a stride of width, so it covers
			// the whole bitmap; a 100 by 50 bitmap needs 5000 entries.
			int[] pixels = new int[width * height];
			PixelPasses.withPixels(bitmapA, new PixelSortTask(pixels, width, 0));
			// The sorted pixels replace bitmapA's own, so the first mix reads the sorted, levelled
			// grey image.
			bitmapA.setPixels(pixels, 0, width, 0, 0, width, height);
			PixelPasses.reportProgress(progressCallback, 0.4f);
			PixelPasses.toGrey(bitmapB);
			PixelPasses.reportProgress(progressCallback, 0.5f);
			PixelPasses.squeezeLevels(bitmapB, false);
			PixelPasses.reportProgress(progressCallback, 0.6f);

			// 混合
			width = bitmapA.getWidth();
			height = bitmapA.getHeight();
			pixels = new int[width * height];
			Bitmap mixed = Bitmap.createBitmap(
							width,
							height,
							Bitmap.Config.ARGB_8888);

			PixelPasses.withPixels(bitmapA, new PixelMixTask(bitmapB, pixels, width, 0));
			mixed.setPixels(pixels, 0, width, 0, 0, width, height);
			PixelPasses.reportProgress(progressCallback, 0.7f);

			// 排序
			width = mixed.getWidth();
			height = mixed.getHeight();
			pixels = new int[width * height];

			Bitmap sorted = Bitmap.createBitmap(
							mixed.getWidth(),
							mixed.getHeight(),
							Bitmap.Config.ARGB_8888);
			PixelPasses.withPixels(mixed, new PixelSortTask(pixels, width, 1));
			sorted.setPixels(pixels, 0, width, 0, 0, width, height);
			PixelPasses.reportProgress(progressCallback, 0.8f);

			// 混合
			width = mixed.getWidth();
			height = mixed.getHeight();
			pixels = new int[width * height];
			Bitmap remixed = Bitmap.createBitmap(
							mixed.getWidth(),
							mixed.getHeight(),
							Bitmap.Config.ARGB_8888);
			// This mixes mixed with bitmapB once more, so sorted and remixed are two separate
			// results built from mixed.
			PixelPasses.withPixels(mixed, new PixelMixTask(bitmapB, pixels, width, 2));
			remixed.setPixels(pixels, 0, width, 0, 0, width, height);

			PixelPasses.reportProgress(progressCallback, 0.9f);

			width = remixed.getWidth();
			height = remixed.getHeight();
			pixels = new int[width * height];
			result = Bitmap.createBitmap(remixed.getWidth(), remixed.getHeight(), Bitmap.Config.ARGB_8888);
			// Mixes remixed with sorted. Both come from mixed, so this must run after both are
			// built.
			PixelPasses.withPixels(remixed, new PixelMixTask(sorted, pixels, width, 1));
			result.setPixels(pixels, 0, width, 0, 0, width, height);

			PixelPasses.reportProgress(progressCallback, 1f);
		}
		final Bitmap finalResult = result;

		// Views may only be touched on the UI thread, so the result is passed there through
		// runOnUiThread.
		activity.runOnUiThread(new ResultRunnable(this, finalResult, 0));
	}
}
