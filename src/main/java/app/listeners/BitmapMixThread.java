package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.picker.PixelMixTask;
import app.picker.PixelPasses;
import app.picker.PixelSortTask;
import app.util.SwitchingCallback;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;

/**
 * Builds the mixed picture off the UI thread and hands the result, or null, to ResultRunnable on
 * the UI thread.
 */
public class BitmapMixThread extends Thread {
	public final PictureHideActivity activity;

	public BitmapMixThread(PictureHideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Both views must hold a BitmapDrawable, otherwise the cast throws.
		Bitmap slBitmapA = ((BitmapDrawable) activity.beforeView.getDrawable()).getBitmap();
		Bitmap slBitmapB = ((BitmapDrawable) activity.afterView.getDrawable()).getBitmap();

		// The bitmap with more bytes goes to PixelPasses.scaledCopy with the other's width and
		// height; equal byte counts leave both as they are.
		if (slBitmapA.getByteCount() > slBitmapB.getByteCount()) {
			slBitmapA = PixelPasses.scaledCopy(slBitmapA, slBitmapB.getWidth(), slBitmapB.getHeight());
		} else if (slBitmapA.getByteCount() < slBitmapB.getByteCount()) {
			slBitmapB = PixelPasses.scaledCopy(slBitmapB, slBitmapA.getWidth(), slBitmapA.getHeight());
		}
		final SwitchingCallback cb = new SwitchingCallback(this, 13);
		Bitmap slBitmapResult = null;

		// If either check fails, the result stays null and is still posted at the end.
		if (PixelPasses.isEditable(slBitmapA) && PixelPasses.isEditable(slBitmapB)) {
			PixelPasses.reportProgress(cb, 0.1f);
			PixelPasses.toGrey(slBitmapA);
			PixelPasses.reportProgress(cb, 0.2f);
			PixelPasses.squeezeLevels(slBitmapA, true);
			PixelPasses.reportProgress(cb, 0.3f);

			// 像素排序A图
			int width = slBitmapA.getWidth(),
					height = slBitmapA.getHeight();
			// One int per pixel: 1000 by 800 gives 800,000 ints.
			int[] pixels = new int[width * height];
			PixelPasses.withPixels(slBitmapA, new PixelSortTask(pixels, width, 0));
			slBitmapA.setPixels(pixels, 0, width, 0, 0, width, height);
			PixelPasses.reportProgress(cb, 0.4f);
			PixelPasses.toGrey(slBitmapB);
			PixelPasses.reportProgress(cb, 0.5f);
			PixelPasses.squeezeLevels(slBitmapB, false);
			PixelPasses.reportProgress(cb, 0.6f);

			int[] order = {1, 2, 3};
			for (int i = 1; i < 3; i++) {
				int key = order[i];
				int j;
				for (j = i - 1; j >= 0 && key < order[j]; j--) {
					order[j + 1] = order[j];
				}
				j++;
				order[j] = key;
			}

			// 混合
			width = slBitmapA.getWidth();
			height = slBitmapA.getHeight();
			pixels = new int[width * height];
			Bitmap bitmapR = Bitmap.createBitmap(
							width,
							height,
							Bitmap.Config.ARGB_8888);

			PixelPasses.withPixels(slBitmapA, new PixelMixTask(slBitmapB, pixels, width, 0));
			bitmapR.setPixels(pixels, 0, width, 0, 0, width, height);
			PixelPasses.reportProgress(cb, 0.7f);

			// 排序
			width = bitmapR.getWidth();
			height = bitmapR.getHeight();
			pixels = new int[width * height];

			Bitmap bitmap0 = Bitmap.createBitmap(
							bitmapR.getWidth(),
							bitmapR.getHeight(),
							Bitmap.Config.ARGB_8888);
			PixelPasses.withPixels(bitmapR, new PixelSortTask(pixels, width, 1));
			bitmap0.setPixels(pixels, 0, width, 0, 0, width, height);
			PixelPasses.reportProgress(cb, 0.8f);

			// 混合
			width = bitmapR.getWidth();
			height = bitmapR.getHeight();
			pixels = new int[width * height];
			Bitmap bitmap1 = Bitmap.createBitmap(
							bitmapR.getWidth(),
							bitmapR.getHeight(),
							Bitmap.Config.ARGB_8888);
			PixelPasses.withPixels(bitmapR, new PixelMixTask(slBitmapB, pixels, width, 2));
			bitmap1.setPixels(pixels, 0, width, 0, 0, width, height);

			PixelPasses.reportProgress(cb, 0.9f);

			order = new int[]{1, 2, 3};
			for (int i = 1; i < 3; i++) {
				int key = order[i];
				int j;
				for (j = i - 1; j >= 0 && key < order[j]; j--) {
					order[j + 1] = order[j];
				}
				j++;
				order[j] = key;
			}

			width = bitmap1.getWidth();
			height = bitmap1.getHeight();
			pixels = new int[width * height];
			slBitmapResult = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
			// Mixes bitmap1 with bitmap0. Both come from bitmapR, so this must run after both are
			// built.
			PixelPasses.withPixels(bitmap1, new PixelMixTask(bitmap0, pixels, width, 1));
			slBitmapResult.setPixels(pixels, 0, width, 0, 0, width, height);

			PixelPasses.reportProgress(cb, 1f);
		}
		final Bitmap finalSlBitmapResult = slBitmapResult;

		activity.runOnUiThread(new ResultRunnable(this, finalSlBitmapResult, 0));
	}
}
