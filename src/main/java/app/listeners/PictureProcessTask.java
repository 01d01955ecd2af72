/*
 * Runs image processing off the UI thread. Each constructor records the source and output files,
 * the handler and settings, and chooses the effect. The PicturePixelActivity constructor selects
 * pixelation (filterMode 1), and the PictureTextActivity constructor selects text rendering
 * (filterMode 0). run() then calls processToPng, which decodes the source, applies the effect,
 * encodes a PNG, writes it to outputFile and returns the bytes. run() posts those bytes to the
 * handler as message 1.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import effects.BitmapEffects;

import com.ralrobex.pic_toolslibrary.PicturePixelActivity;
import com.ralrobex.pic_toolslibrary.PictureTextActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureProcessTask extends Thread {

	public int quality;
	/**
	 * 0 selects renderText and any other value selects pixelate; both constructors overwrite this
	 * default.
	 */
	public int filterMode = 0;
	public int pixelSize;
	public String text;
	public Handler handler;
	public File sourceFile;
	public File outputFile;
	/**
	 * Picks a switch branch only; both branches in processToPng and run perform the same steps.
	 */
	public final int mode;

	/**
	 * text stays null and pixelSize stays 0 here, but neither is read, because filterMode 1 routes
	 * to pixelate, which takes only the bitmap and quality.
	 */
	public PictureProcessTask(PicturePixelActivity activity, Handler handler,
							  File sourceFile, File outputFile, int quality) {
		this.mode = 0;
		this.handler = handler;
		this.sourceFile = sourceFile;
		this.outputFile = outputFile;
		this.quality = quality;
		filterMode = 1;
	}

	public PictureProcessTask(PictureTextActivity activity, Handler handler,
							  File sourceFile, File outputFile, int pixelSize, String text, int quality) {
		this.mode = 1;
		this.handler = handler;
		this.sourceFile = sourceFile;
		this.outputFile = outputFile;
		this.text = text;
		this.quality = quality;
		filterMode = 0;
		this.pixelSize = pixelSize;
	}

	/**
	 * The parameters shadow the fields of the same name, while pixelSize and filterMode are still
	 * read from fields. It returns the PNG bytes that were also written to outputFile, or null if
	 * anything inside the try block throws.
	 */
	public final byte[] processToPng(File sourceFile, File outputFile, String text, int quality) {
		switch (this.mode) {
			case 0: {
				var bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
				var image = filterMode == 0 ? BitmapEffects.renderText(bitmap, pixelSize, text, quality) : BitmapEffects.pixelate(bitmap, quality);
				FileOutputStream outputStream = null;
				ByteArrayOutputStream byteArrayOutputStream = null;
				var data = (byte[]) null;
				try {
					// Opening the stream creates or truncates outputFile before any encoding
					// happens.
					outputStream = new FileOutputStream(outputFile);
					byteArrayOutputStream = new ByteArrayOutputStream();
					// PNG is lossless, so the 100 here does not change the output; the user's
					// quality value was already applied by the effect above.
					image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
					data = byteArrayOutputStream.toByteArray();
					// The same array is written to disk and returned, so the handler receives
					// exactly the file's contents.
					outputStream.write(data, 0, data.length);
					outputStream.flush();
					return data;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (byteArrayOutputStream != null) {
						try {
							byteArrayOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Reached only when the try block threw.
				return null;
			}
			// Same steps as case 0; filterMode, not mode, decides which effect runs.
			default: {
				var bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
				var image = filterMode == 0 ? BitmapEffects.renderText(bitmap, pixelSize, text, quality) : BitmapEffects.pixelate(bitmap, quality);
				FileOutputStream outputStream = null;
				ByteArrayOutputStream byteArrayOutputStream = null;
				var data = (byte[]) null;
				try {
					outputStream = new FileOutputStream(outputFile);
					byteArrayOutputStream = new ByteArrayOutputStream();
					image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
					data = byteArrayOutputStream.toByteArray();
					outputStream.write(data, 0, data.length);
					outputStream.flush();
					return data;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (byteArrayOutputStream != null) {
						try {
							byteArrayOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				return null;
			}
		}
	}

	@Override
	public void run() {
		switch (this.mode) {
			case 0: {
				var imageData = processToPng(sourceFile, outputFile, text, quality);
				// Message 1 is sent whether imageData holds bytes or is null, so the receiver has
				// to check obj for null.
				handler.sendMessage(handler.obtainMessage(1, imageData));
				break;
			}
			default: {
				var imageData = processToPng(sourceFile, outputFile, text, quality);
				// The cast changes nothing; it resolves to the same obtainMessage(int, Object)
				// overload as case 0.
				handler.sendMessage(handler.obtainMessage(1, (Object) imageData));
				break;
			}
		}
	}
}
