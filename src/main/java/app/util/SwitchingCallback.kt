/*
 * Each overridden callback method picks a branch by kind and casts target to the type that branch
 * expects, so one object can serve as a transform, a permission-result handler, a color-pick
 * handler, a camera frame analyzer, an image-available handler or a completer attacher. The
 * instance keeps no state of its own beyond target and kind. Everything it changes lives on target
 * or on class-level fields of the activities it touches. The kind and target must be paired
 * correctly when the object is built, because any mismatch fails with a ClassCastException the
 * first time the callback fires.
 */
package app.util

import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import android.widget.Toast
import androidx.camera.core.ImageAnalysis
import app.callback.MultiChoiceListener
import app.camera.CameraFutures
import app.viewmodel.BillViewModel
import com.permissionx.guolindev.callback.RequestCallback
import com.baoyan.scanzhaiji.R
import com.ralterix.bc.accounts.bean.RecordTagIdMonkey
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity
import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.pic_toolslibrary.PictureTextActivity
import com.ralrobex.pic_toolslibrary.WaterMarkActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.smalltoolslibrary.DrawActivity
import concurrent.ListenableFutureHandle
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.StreamState
import androidx.camera.view.TextureViewImplementation
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import executors.ExecutorSource
import androidx.arch.core.util.Function
import futures.ImageFrame
import futures.Resolver
import impl.DeferrableSurface
import impl.ImageSource
import impl.OutputCallback
import impl.SurfaceGroupRegistry
import imaging.DispatchTask
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.editor.listeners.FileDateComparator
import app.editor.listeners.EditToolClickListener
import session.SessionHandler
import support.Helpers
import tasks.FutureTasks
import watermark.WatermarkText
import java.io.File
import java.util.Arrays

/**
 * Shared callback that runs one of several handlers, chosen by [kind], against [target].
 */
class SwitchingCallback(@JvmField val target: Any, @JvmField val kind: Int) : Resolver, Function<Any?, Any?>,
    RequestCallback, MultiChoiceListener, ImageAnalysis.Analyzer, OutputCallback {

    /**
     * Kinds 13, 5 and 20 are handled explicitly. Every other kind falls into the last branch, so a
     * kind meant for another method ends up here and needs a SessionHandler target.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            13 -> {
                // The picture-hide mix's progress, a share of 1, shown on the main thread.
                val thread = target as app.listeners.BitmapMixThread
                // The cast to Float throws if input is null or of another type. The value must
                // arrive boxed as a Float, for example 0.5f for half done.
                thread.activity.runOnUiThread(app.listeners.ProgressUpdater(thread, input as Float))
                return null
            }

            5 -> {
                val observer = target as PreviewStreamStateObserver
                // The input is ignored. Whatever value arrives, the observer is handed
                // StreamState.STREAMING and null is returned.
                observer.a(StreamState.STREAMING)
                return null
            }

            20 -> {
                // The year bill's category totals become its category rows.
                @Suppress("UNCHECKED_CAST")
                return (target as BillViewModel).statistics(input as List<RecordTagIdMonkey>)
            }

            else -> {
                val handler = target as SessionHandler
                // A null input passes the nullable cast and reaches DispatchTask as a null list.
                // The returned value is whatever FutureTasks.submit gives for the task run on the
                // handler's executor.
                val list = input as List<*>?
                return FutureTasks.submit(handler.executor, DispatchTask(handler, list, 7))
            }
        }
    }

    /**
     * Receives the outcome of a permission request. Kinds 9 and 10 need an EditToolClickListener
     * target, and every other kind treats target as MyCreationListPageActivity.
     */
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (kind) {
            9 -> {
                val applier = target as EditToolClickListener
                if (allGranted) {
                    // Turning the cache off and back on drops any earlier capture, so
                    // buildDrawingCache renders the edit area as it looks now. The bitmap is then
                    // stored on the class, not an instance, before the second edit page starts.
                    applier.activity.editArea.setDrawingCacheEnabled(false)
                    applier.activity.editArea.setDrawingCacheEnabled(true)
                    applier.activity.editArea.buildDrawingCache()
                    FirstEditPageActivity.editBitmap =
                        applier.activity.editArea.getDrawingCache()
                    applier.activity.startActivity(Intent(applier.activity, SecondEditPageActivity::class.java))
                } else {
                    // The denied list is joined through its toString, for example
                    // "[android.permission.CAMERA]", after the Chinese prefix meaning that these
                    // permissions were denied.
                    Toast.makeText(applier.activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG)
                        .show()
                }
            }

            10 -> {
                // Kind 10 hands all four arguments unchanged to the listener class's static
                // handler.
                EditToolClickListener.onPermissionResult(
                    target as EditToolClickListener,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }

            else -> {
                val activity = target as MyCreationListPageActivity
                if (allGranted) {
                    // The list is cleared only on a grant, so each grant rebuilds it without
                    // duplicates. On a denial, the old entries stay.
                    MyCreationListPageActivity.creationList.clear()
                    // The folder name is used twice: once as the type passed to
                    // getExternalFilesDir and once as a child inside that directory.
                    val file: File = File(activity.getExternalFilesDir(activity.folderName), activity.folderName)
                    // When the path is not an existing directory, creationList stays empty and
                    // activity.files keeps its previous value.
                    if (file.isDirectory()) {
                        activity.files = file.listFiles()
                        // Sorting happens before the loop, so creationList comes out in the order
                        // FileDateComparator defines.
                        Arrays.sort(activity.files, FileDateComparator(activity))
                        var index = 0
                        // Temporary files are deleted; the other files are listed as creations.
                        while (index < activity.files.size) {
                            // The check is a substring match. "temp_1.jpg" is deleted, "a.jpg" is
                            // added as an absolute path, and a directory without "temp" in its
                            // name is skipped. The result of delete is not checked.
                            if (activity.files[index].getName().contains("temp")) activity.files[index].delete() else if (activity.files[index].isFile()) MyCreationListPageActivity.creationList.add(
                                activity.files[index].getAbsolutePath()
                            )
                            index++
                        }
                    }
                } else {
                    Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show()
                }
            }
        }

    }

    /**
     * Handles a picked color. Kinds 12, 15 and 14 have their own activities, and any other kind
     * treats target as DrawActivity. Only color is read.
     */
    override fun onItemsChosen(
        dialog: DialogInterface,
        color: Int,
        colors: Array<Int?>,
    ) {
        if (kind == 12) {
            val activity = target as ColorPictureActivity
            activity.selectedColor = color
            activity.colorCard.setCardBackgroundColor(color)
            // The bitmap takes its size from the two seek bars, for example progress 300 and 200
            // give a 300×200 image. A progress of 0 makes createBitmap throw
            // IllegalArgumentException.
            activity.colorBitmap = Bitmap.createBitmap(
                activity.widthBar.getProgress(), activity.heightBar.getProgress(),
                Bitmap.Config.ARGB_8888
            )
            // Every pixel is filled with selectedColor, which was set to the picked color just
            // above.
            activity.colorBitmap.eraseColor(activity.selectedColor)
            activity.previewImage.setImageBitmap(activity.colorBitmap)
        } else if (kind == 15) {
            val activity = target as WaterMarkActivity
            activity.textColor = color
            activity.binding!!.colorCard.setCardBackgroundColor(color)
            // With empty text, the error is shown and the preview goes back to the plain source
            // bitmap. textColor was already stored, so the picked color survives for the next
            // attempt.
            if (TextUtils.isEmpty(activity.binding!!.textInput.getText().toString())) {
                activity.binding!!.textInputLayout.setError(activity.getString(R.string.please_input_shuiying))
                activity.binding!!.textInputLayout.setErrorEnabled(true)
                activity.binding!!.previewImage.setImageBitmap(activity.sourceBitmap)
            } else {
                // The checked button decides how many line breaks follow the text. For input
                // "abc", b1 gives "abc", b2 gives "abc\n" and b3 gives "abc\n\n". If none of the
                // three is checked, watermarkText keeps its earlier value.
                val checkedRadioButtonId: Int = activity.binding!!.lineGroup.getCheckedButtonId()
                if (checkedRadioButtonId == R.id.b1) {
                    activity.watermarkText = activity.binding!!.textInput.getText().toString()
                } else if (checkedRadioButtonId == R.id.b2) {
                    val sb = StringBuilder()
                    sb.append(activity.binding!!.textInput.getText())
                    sb.append('\n')
                    activity.watermarkText = sb.toString()
                } else if (checkedRadioButtonId == R.id.b3) {
                    val sb2 = StringBuilder()
                    sb2.append(activity.binding!!.textInput.getText())
                    sb2.append("\n\n")
                    activity.watermarkText = sb2.toString()
                }
                // Size, angle and alpha are read straight from the seek bar progress values. The
                // angle is widened to a Double.
                val watermark = WatermarkText(activity.watermarkText)
                watermark.color = activity.textColor
                watermark.size = activity.binding!!.textSizeBar.getProgress()
                watermark.position.angle = activity.binding!!.rotationBar.getProgress().toDouble()
                watermark.alpha = activity.binding!!.alphaBar.getProgress()
                activity.watermark = watermark
                // The preview is redrawn from sourceBitmap with the new watermark. The two empty
                // lists and the true flag are passed as they stand.
                WatermarkRenderer(
                    activity,
                    activity.sourceBitmap,
                    ArrayList(),
                    activity.watermark!!,
                    ArrayList(),
                    true
                ).renderInto(
                    activity.binding!!.previewImage
                )
            }
        } else if (kind == 14) {
            val activity = target as PictureTextActivity
            // Kind 14 only stores the color and tints the card. No preview is redrawn here.
            activity.backgroundColor = color
            activity.binding.colorCard.setCardBackgroundColor(color)
        } else {
            val activity = target as DrawActivity
            // toHexString drops leading zeros, so opaque red 0xFFFF0000 gives "#ffff0000", while a
            // zero-alpha 0x00FF0000 gives only "#ff0000".
            activity.penColorText = StringBuilder().append("#").append(Integer.toHexString(color)).toString()
            activity.drawView.setPenColor(color)
        }

    }

    /**
     * Kind 16 and the fallback branch run the same steps on different activities and converter
     * fields. Kind 17 discards every frame.
     */
    override fun analyze(frame: ImageProxy) {
        when (kind) {
            16 -> {
                val activity = target as NewCameraMagnifygActivity
                if (activity.analyzing) {
                    // The buffer is created once, sized to the first analysed frame, and reused
                    // for every later frame. The log records that frame's rotation in degrees,
                    // with a Chinese tag meaning test and a label meaning orientation.
                    if (activity.bitmapBuffer == null) {
                        Log.d("测试", "方向：" + frame.imageInfo.rotationDegrees)
                        activity.bitmapBuffer = Bitmap.createBitmap(
                            frame.getWidth(),
                            frame.getHeight(),
                            Bitmap.Config.ARGB_8888
                        )
                    }
                    // If conversion throws, the finally block passes the error to closeFinally for
                    // this frame before the same exception propagates out of analyze.
                    try {
                        activity.converter!!.convertToBitmap(
                            frame.getImage()!!,
                            activity.bitmapBuffer!!
                        )
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Helpers.closeFinally(frame, e)
                        }
                    }
                    // On success, the frame is handed to closeFinally with no error.
                    Helpers.closeFinally(frame, null as Throwable?)
                    // The prediction box gets fixed pixel values on every analysed frame: top
                    // margin 20, left margin 30, size 400×500.
                    activity.findViewById<View>(R.id.box_prediction)!!.getLayoutParams().also {
                        it as ViewGroup.MarginLayoutParams
                        it.topMargin=20
                        it.leftMargin=30
                        it.width=400
                        it.height=500
                    }
                } else {
                    // A frame that is not analysed is closed too, or no further frame comes.
                    frame.close()
                }
            }

            17 -> {
                target as NewMtCameraMaginActivity
                // Kind 17 never reads the frame. The cast only confirms the target type, throwing
                // ClassCastException otherwise.
                frame.close()
            }

            else -> {
                // Same sequence as kind 16, but conversion goes through multiTypeHolder.
                val activity = target as SpyglassToolsActivity
                if (activity.analyzing) {
                    if (activity.bitmapBuffer == null) {
                        Log.d("测试", "方向：" + frame.imageInfo.rotationDegrees)
                        activity.bitmapBuffer = Bitmap.createBitmap(
                            frame.getWidth(),
                            frame.getHeight(),
                            Bitmap.Config.ARGB_8888
                        )
                    }
                    try {
                        activity.multiTypeHolder!!.convertToBitmap(
                            frame.getImage()!!,
                            activity.bitmapBuffer!!
                        )
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Helpers.closeFinally(frame, e)
                        }
                    }
                    Helpers.closeFinally(frame, null as Throwable?)
                    activity.findViewById<View>(R.id.box_prediction)!!.getLayoutParams().also {
                        it as ViewGroup.MarginLayoutParams
                        it.topMargin=20
                        it.leftMargin=30
                        it.width=400
                        it.height=500
                    }
                } else {
                    // A frame that is not analysed is closed too, or no further frame comes.
                    frame.close()
                }
            }
        }
    }

    /**
     * Called when source has images ready. Kind 0 completes one future, kind 1 drains into a
     * MetadataImageReader, and every other kind hands the source to an ImageReaderHandler under
     * that handler's lock.
     */
    override fun onType(source: ImageSource) {
        when (kind) {
            0 -> {
                val completer = target as ImageFrame
                try {
                    val image = source.acquireLatest()
                    if (image != null) {
                        // When set returns false, the completer did not take the image, so it is
                        // closed here.
                        if (!completer.set(image)) {
                            image.close()
                        }
                    } else {
                        // A null from acquireLatest is turned into a failure, so whoever waits on
                        // the completer gets an exception rather than no result.
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    completer.setException(e)
                }
            }

            1 -> {
                val reader = target as MetadataImageReader
                // The whole drain runs under the reader's lock. A closed reader takes nothing from
                // the source.
                synchronized(reader.lock) {
                    if (!reader.closed) {
                        // Each pass acquires one image, files it under its timestamp and tries
                        // matching. An acquire that throws is logged and treated like null.
                        var count = 0
                        do {
                            var image: ImageProxy? = null
                            try {
                                image = source.acquireNext()
                            } catch (e: IllegalStateException) {
                                Helpers.warn(
                                    "MetadataImageReader",
                                    "Failed to acquire next image.",
                                    e
                                )
                                image = null
                            }
                            if (image != null) {
                                count++
                                reader.pendingImages.put(
                                    image.imageInfo.timestamp,
                                    image
                                )
                                reader.matchImages()
                            }
                            // The loop ends on a null image or once count reaches maxImages. With
                            // maxImages 4, the fourth image makes count 4, 4 < 4 is false, and the
                            // loop stops, so at most maxImages are taken per call.
                            if (!(image != null && count < source.maxImages())) {
                                break
                            }
                        } while (true)
                    }
                }
            }

            else -> {
                val handler = target as ImageReaderHandler
                synchronized(handler.lock) {
                    handler.handleImage(source)
                }
            }
        }
    }

    /**
     * Stores or links the completer on target and returns a text label. Kinds 1 to 3 make the
     * assignment under the target's own lock.
     */
    override fun attachCompleter(completer: ImageFrame): Any {
        when (kind) {
            1 -> {
                val reader = target as ProcessingImageReader
                synchronized(reader.lock) {
                    reader.closeCompleter = completer
                    return "ProcessingImageReader-close"
                }
            }

            2 -> {
                val registry = target as SurfaceGroupRegistry
                synchronized(registry.lock) {
                    registry.deinitCompleter = completer
                    return "CameraRepository-deinit"
                }
            }

            3 -> {
                val surface = target as DeferrableSurface
                synchronized(surface.lock) { surface.terminationCompleter = completer }
                // The label embeds the surface's toString, so each surface yields its own label.
                return "DeferrableSurface-termination($surface)"
            }

            4 -> {
                val future = target as ListenableFutureHandle
                // With the identity function, the completer receives the future's value unchanged.
                // The false flag and the direct executor are passed as they stand.
                CameraFutures.propagateTransform(false, future, CameraFutures.IDENTITY_FUNCTION, completer, ExecutorSource.direct())
                return "nonCancellationPropagating[$future]"
            }

            else -> {
                (target as TextureViewImplementation).j.set(completer)
                // The completer is placed through the set call on the implementation's field
                // before the fixed label is returned.
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Delivers content committed by an input method to the target, which must be a View. Returns
     * false when the permission request fails, and true only when the view leaves nothing of the
     * content unhandled.
     */
    fun performReceiveContent(
        payload: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?,
    ): Boolean {
        val view = target as View
        var extras: Bundle? = bundle
        // Flag bit 1: permission must be requested before the content is read.
        if ((flags and 1) != 0) {
            try {
                payload.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A failed permission request ends the call before any content is built or
                // delivered.
                return false
            }
            // The framework InputContentInfo is attached under the androidx extra key, so
            // receivers can reach the original object.
            val inputContentInfo = payload.unwrap() as InputContentInfo
            // A null bundle is replaced with a new one, and a given bundle is copied, so the
            // caller's bundle is never changed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val clip: ClipData =
        ClipData(
        payload.description,
        ClipData.Item(payload.contentUri)
        )
        // The clip goes out with source value 2 (input method).
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(payload.linkUri)
        builder.setExtras(extras)
        // ViewCompat.performReceiveContent returns whatever part the view did not consume. Null
        // means all of it was taken.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
}
