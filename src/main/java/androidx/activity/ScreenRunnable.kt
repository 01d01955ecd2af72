/*
 * Runs one of many unrelated actions in run(), chosen by mode: lifecycle, locale and camera steps
 * (0–15), saving the edited picture of a tool screen (17–22, 27 and the final branch), and small
 * screen actions such as navigation, zoom and a clock tick. Every save branch takes one path: it
 * reads a bitmap from the screen and writes it under a name built from the current time. It then
 * hands the path to MediaScannerConnection with a MediaScanListener, or dismisses the shared
 * DialogHolder.dialog when no path comes back. Each branch returns on its own, so one call runs
 * exactly one action.
 */
package androidx.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.HandlerThread
import android.os.LocaleList
import android.view.View
import android.widget.Toast
import androidx.camera.view.SurfaceViewImplementation
import androidx.core.util.Preconditions
import com.baoyan.scanzhaiji.R
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity
import com.ralrobex.pic_toolslibrary.PictureBlurActivity
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import com.ralrobex.pic_toolslibrary.PictureSketchActivity
import com.ralrobex.pic_toolslibrary.WaterMarkActivity
import com.ralrobex.pic_toolslibrary.WelcomeActivity
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity
import com.ralrobex.smalltoolslibrary.DrawActivity
import app.tools.ClockTickTask
import app.images.BitmapSaver
import app.listeners.MediaScanListener
import com.tapadoo.alerter.Alerter
import app.holder.DialogHolder
import appcompat.AppCompatDelegateImpl
import appcompat.Api24Impl
import appcompat.Api33Impl
import appcompat.AppCompatDelegate
import appcompat.AppLocalesStorage
import camerax.ImageCaptureError
import camerax.Logger
import camerax.OnImageSavedCallback
import camerax.RunnableTarget
import camerax.ScheduledReopen
import camerax.StateCallback
import camerax.CameraRunnable
import camerax.CallbackHolder
import camerax.PendingValue
import camerax.Camera2StateOwner
import camerax.CaptureCallback
import camerax.FutureHolder
import camerax.PendingResult
import camerax.PendingResultHolder
import camerax.ImageReaderHolder
import camerax.StateRegistry
import camerax.YuvToJpegProcessor
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import activity.ActivityRunnable
import activity.FullyDrawnReporter
import activity.MenuHost
import corecompat.BuildCompat
import corecompat.LocaleListCompat
import corecompat.LocaleListPlatformWrapper

/**
 * A Runnable whose mode picks both the action and the type that target is cast to; a mismatched
 * pair throws ClassCastException. Any mode not listed, 16 included, takes the final branch and
 * expects a DrawActivity.
 */
class ScreenRunnable(@JvmField val target: Any?, @JvmField val mode: Int) : Runnable {

    /**
     * target and mode are fixed at construction, so running the same instance twice repeats its
     * action; only modes 8, 9, 12 and 15 turn a second run into a no-op, through fields of their
     * target.
     */
    override fun run() {
        when (mode) {
            0 -> {
                (target as MenuHost).invalidateMenu()
                return
            }
            1 -> {
                FullyDrawnReporter.a(target as FullyDrawnReporter)
                return
            }
            2 -> {
                (target as ActivityRunnable).b()
                return
            }
            3 -> {
                val context = target as Context
                // On Android 13+ the stored app locales are handed to the framework once, then the holder service is enabled
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // PackageManager keeps a component's enabled state across process restarts, so
                    // enabling this service records for later launches that the stored locales
                    // were already handed over.
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // Once the service is enabled below, every later run skips this whole block.
                    if (context.packageManager.getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val locales: LocaleListCompat
                        // When BuildCompat.p() holds, the current app locales come from the locale
                        // service of a live delegate's context; otherwise they come from the value
                        // cached in AppCompatDelegate.u.
                        if (BuildCompat.p()) {
                            var localeManager: Any? = null
                            // Cleared references are skipped. The first live delegate with a
                            // non-null H supplies the locale service; if there is none, the result
                            // falls back to LocaleListCompat.b.
                            for (reference in AppCompatDelegate.D as Iterable<WeakReference<*>>) {
                                val delegate = reference.get() as AppCompatDelegate? ?: continue
                                // The cast assumes every registered delegate is an
                                // AppCompatDelegateImpl; any other subclass throws
                                // ClassCastException.
                                val delegateContext = (delegate as AppCompatDelegateImpl).H
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE)
                                    break
                                }
                            }
                            // Api33Impl.a reads the list from the service, and it is wrapped so
                            // that both branches yield a LocaleListCompat.
                            locales = if (localeManager != null) {
                                val list: LocaleList = Api33Impl.a(localeManager)
                                LocaleListCompat(LocaleListPlatformWrapper(list))
                            } else {
                                LocaleListCompat.b
                            }
                        } else {
                            locales = AppCompatDelegate.u ?: LocaleListCompat.b
                        }
                        // The tags saved by AppLocalesStorage are read back and applied only when
                        // locales.d() holds. If the system locale service is null the tags are
                        // dropped, yet the component below is still enabled, so later runs do not
                        // try again.
                        if (locales.d()) {
                            val languageTags = AppLocalesStorage.s(context)
                            val systemService = context.getSystemService(Context.LOCALE_SERVICE)
                            if (systemService != null) {
                                Api33Impl.b(systemService, Api24Impl.a(languageTags))
                            }
                        }
                        // DONT_KILL_APP: enabling the component does not stop the running process.
                        context.packageManager.setComponentEnabledSetting(name,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }
                // This is set on every path, including older SDKs and when the service was already
                // enabled.
                AppCompatDelegate.C = true
                return
            }
            4 -> {
                (target as RunnableTarget).a()
                return
            }
            5 -> {
                val state = target as ScheduledReopen
                // When h is set the branch does nothing; otherwise u.e.A must equal 6, or
                // Preconditions.checkState throws IllegalStateException and l() is not called.
                if (!state.h) {
                    Preconditions.checkState(state.u.e.A == 6, null)
                    state.u.e.l()
                }
                return
            }
            6 -> {
                val registry = target as StateRegistry
                val holder = registry.b as CallbackHolder
                val set = LinkedHashSet<StateCallback>()
                // Both collections are copied under the lock and the callbacks run only after it
                // is released, so a callback may change holder.e or holder.c without disturbing
                // this loop. The set calls an item found in both collections only once, with e's
                // entries first.
                synchronized(holder.b) {
                    set.addAll(LinkedHashSet(holder.e))
                    set.addAll(LinkedHashSet(holder.c))
                }
                // An exception thrown by one callback ends the loop, so the callbacks after it in
                // the set are not called.
                for (item in set) {
                    item.e(item)
                }
                return
            }
            7 -> {
                CameraRunnable.o(target as CameraRunnable)
                return
            }
            8 -> {
                val holder = target as PendingResultHolder
                // D is read and cleared under the same lock, so a given pending value reaches f()
                // at most once even if this runs twice.
                synchronized(holder) {
                    // D is read into a local so that the null check and f() see the same value,
                    // even though D is cleared before f() runs.
                    val pending: PendingResult? = holder.D
                    if (pending != null) {
                        holder.D = null
                        // f() runs while the holder's monitor is still held, so other threads that
                        // lock the holder wait until it returns.
                        holder.f(pending)
                    }
                }
                return
            }
            9 -> {
                val processor = target as YuvToJpegProcessor
                // The d flag turns repeated close requests into no-ops. f is closed here only when
                // e is 0; otherwise only the flag is set and a message is logged.
                synchronized(processor.c) {
                    if (!processor.d) {
                        processor.d = true
                        // A close that arrives while f is still null also takes the else branch:
                        // it sets d and logs the "while processing" message without closing
                        // anything.
                        if (processor.e == 0 && processor.f != null) {
                            Logger.q("YuvToJpegProcessor", "No processing in progress. Closing immediately.", null)
                            processor.f.close()
                        } else {
                            Logger.q("YuvToJpegProcessor",
                                "close() called while processing. Will close after completion.", null)
                        }
                    }
                }
                return
            }
            10 -> {
                val callback = target as CaptureCallback
                // The failure is created here and delivered straight to the callback. target must
                // be both a CaptureCallback and an OnImageSavedCallback, or one of the casts
                // throws ClassCastException.
                val error = ImageCaptureError(1, "Cannot save capture result to specified location", null)
                (callback as OnImageSavedCallback).a(error)
                return
            }
            // quitSafely lets messages that are already due be handled, drops those scheduled for
            // later, and then stops the thread's looper.
            11 -> {
                (target as HandlerThread).quitSafely()
                return
            }
            12 -> {
                // The three releases all run under reader.i, so a concurrent caller that locks i
                // waits until all three are done.
                val reader = target as ImageReaderHolder
                // j keeps the three releases from running twice; they always run in the order k,
                // l, q.
                synchronized(reader.i) {
                    if (!reader.j) {
                        reader.k.close()
                        reader.l.release()
                        reader.q.a()
                        reader.j = true
                    }
                }
                return
            }
            // Passing true lets the cancel interrupt a thread that is already running the task.
            13 -> {
                (target as FutureHolder).d.cancel(true)
                return
            }
            14 -> {
                val camera = target as Camera2StateOwner
                // Any value of c.A other than 2 leaves the camera untouched.
                if (camera.c.A == 2) {
                    camera.c.l()
                }
                return
            }
            15 -> {
                val controller = target as SurfaceViewImplementation
                val pending: PendingValue? = controller.f
                // f is cleared after b(), so a second run does nothing.
                if (pending != null) {
                    pending.b()
                    controller.f = null
                }
                return
            }
            17 -> {
                val colorPictureActivity = target as ColorPictureActivity
                // The cast requires a bitmap drawable. An empty view or any other drawable type
                // makes the cast throw, and nothing in this branch catches it.
                val bitmap = (colorPictureActivity.previewImage.drawable as BitmapDrawable).bitmap
                // The name holds only hours, minutes and seconds. A save at 14:05:09 gives
                // "Image-14-05-09.png", the same name as any other save in that second on any day.
                val time = SimpleDateFormat("HH-mm-ss").format(Date())
                // A null path means the save failed, and the loading dialog is dismissed at once.
                // The last MediaScanListener argument differs per screen, 0 to 7 across this
                // class.
                val path = BitmapSaver.saveBitmap(bitmap, "/纯色图制作/", "Image-" + time + ".png")
                if (path != null) {
                    // The scan runs asynchronously, so the MediaScanListener is called after run()
                    // has already returned.
                    MediaScannerConnection.scanFile(colorPictureActivity, arrayOf(path), null, MediaScanListener(colorPictureActivity, path, 0))
                } else {
                    DialogHolder.dialog.dismiss()
                }
                return
            }
            18 -> {
                val pictureBlurActivity = target as PictureBlurActivity
                val bitmap = (pictureBlurActivity.imageView.drawable as BitmapDrawable).bitmap
                val time = SimpleDateFormat("HH-mm-ss").format(Date())
                // Each screen writes into its own folder, given as the second argument, while the
                // time-based name pattern is the same for every screen.
                val path = BitmapSaver.saveBitmap(bitmap, "/示例/毛玻璃图片/", "Image-" + time + ".png")
                if (path != null) {
                    MediaScannerConnection.scanFile(pictureBlurActivity, arrayOf(path), null, MediaScanListener(pictureBlurActivity, path, 1))
                } else {
                    DialogHolder.dialog.dismiss()
                }
                return
            }
            19 -> {
                val pictureGreyActivity = target as PictureGreyActivity
                // This branch saves the activity's bitmap field as it stands, rather than reading
                // an image view's drawable.
                val bitmap = pictureGreyActivity.bitmap
                val time = SimpleDateFormat("HH-mm-ss").format(Date())
                val path = BitmapSaver.saveBitmap(bitmap, "/sample/图片转黑白/", "Image-" + time + ".png")
                if (path != null) {
                    MediaScannerConnection.scanFile(pictureGreyActivity, arrayOf(path), null, MediaScanListener(pictureGreyActivity, path, 2))
                } else {
                    DialogHolder.dialog.dismiss()
                }
                return
            }
            20 -> {
                val pictureLowPolyActivity = target as PictureLowPolyActivity
                val bitmap = (pictureLowPolyActivity.binding.imageView.drawable as BitmapDrawable).bitmap
                val time = SimpleDateFormat("HH-mm-ss").format(Date())
                val path = BitmapSaver.saveBitmap(bitmap, "/样例/LowPoly图片/", "Image-" + time + ".png")
                if (path != null) {
                    MediaScannerConnection.scanFile(pictureLowPolyActivity, arrayOf(path), null, MediaScanListener(pictureLowPolyActivity, path, 3))
                } else {
                    DialogHolder.dialog.dismiss()
                }
                return
            }
            21 -> {
                val sketchActivity = target as PictureSketchActivity
                val bitmap = (sketchActivity.binding.imageView.drawable as BitmapDrawable).bitmap

                val time = SimpleDateFormat("HH-mm-ss").format(Date())
                val path = BitmapSaver.saveBitmap(bitmap, "/示例工具箱/图片转素描图/", "Image-" + time + ".png")
                if (path != null) {
                    MediaScannerConnection.scanFile(sketchActivity, arrayOf(path), null, MediaScanListener(sketchActivity, path, 4))
                } else {
                    DialogHolder.dialog.dismiss()
                }
                return
            }
            22 -> {
                val waterMarkActivity = target as WaterMarkActivity
                // binding!! throws NullPointerException when the binding is null. This is the only
                // save branch that checks the drawable for null before casting it.
                if (waterMarkActivity.binding!!.previewImage.drawable != null) {
                    val drawable = waterMarkActivity.binding!!.previewImage.drawable
                    // A BitmapDrawable with no bitmap returns at once, before the dismiss at the
                    // end of this branch is reached.
                    val bitmap = (drawable as BitmapDrawable).bitmap ?: return
                    val time = SimpleDateFormat("HH-mm-ss").format(Date())
                    val path = BitmapSaver.saveBitmap(bitmap, "/tools/picwater/", "Image-" + time + ".png")
                    if (path != null) {
                        MediaScannerConnection.scanFile(waterMarkActivity, arrayOf(path), null, MediaScanListener(waterMarkActivity, path, 5))
                        return
                    }
                }
                // Reached when the view has no drawable or when the save returned null.
                DialogHolder.dialog.dismiss()
                return
            }
            23 -> {
                val welcomeActivity: Activity = target as WelcomeActivity
                // The explicit Intent names PicToolsMainActivity directly, so no intent filter is
                // needed to reach it.
                welcomeActivity.startActivity(Intent(welcomeActivity, PicToolsMainActivity::class.java))
                // finish() after starting the main screen takes the welcome screen off the back
                // stack.
                welcomeActivity.finish()
                return
            }
            24 -> {
                val imageToPdfActivity = target as ImageToPdfActivity
                // Nothing happens when images are selected.
                if (imageToPdfActivity.imageUris.isEmpty()) {
                    Toast.makeText(imageToPdfActivity, "请选择图片", Toast.LENGTH_SHORT).show()
                }
                return
            }
            25 -> {
                val newCameraMagnifygActivity = target as NewCameraMagnifygActivity
                // Modes 25 and 26 cast to different screens: 25 zooms NewCameraMagnifygActivity
                // in, and 26 zooms SpyglassToolsActivity out.
                newCameraMagnifygActivity.zoomIn()
                return
            }
            26 -> {
                val activity = target as SpyglassToolsActivity
                activity.zoomOut()
                return
            }
            27 -> {
                val avatarMakeActivity = target as AvatarMakeActivity
                // Any exception while capturing or saving still dismisses the progress dialog.
                try {
                    // The cache must be enabled and built for getDrawingCache() to return the
                    // view's current content.
                    avatarMakeActivity.avatarView.setDrawingCacheEnabled(true)
                    avatarMakeActivity.avatarView.buildDrawingCache(true)
                    // The cache bitmap is passed on as it is, with no copy as in the final branch,
                    // because this branch never destroys the cache.
                    val bitmapFromDrawingCache = avatarMakeActivity.avatarView.getDrawingCache()
                    // Unlike modes 17–22, this branch saves through DialogHolder.saveBitmap, which
                    // also takes the activity.
                    val path = DialogHolder.saveBitmap(avatarMakeActivity, bitmapFromDrawingCache, "/工具箱/头像制作/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
                    if (path != null) {
                        MediaScannerConnection.scanFile(avatarMakeActivity, arrayOf(path), null, MediaScanListener(avatarMakeActivity, path, 6))
                    } else {
                        DialogHolder.dialog.dismiss()
                    }
                } catch (ex: Exception) {
                    DialogHolder.dialog.dismiss()
                }
                return
            }
            28 -> {
                val clockTickTask = target as ClockTickTask
                // HH is the 24-hour clock: at 14:05:09 the ticker shows 14:05:09, while the save
                // branches write the same time with dashes, as 14-05-09.
                clockTickTask.activity.tickerView.setText(SimpleDateFormat("HH:mm:ss").format(Date()))
                // Each line makes its own Date(), so a tick that straddles midnight can show a
                // time and a date from different days.
                clockTickTask.activity.textView.setText(SimpleDateFormat("yyyy年MM月dd日").format(Date()))
                return
            }
            else -> {
                val drawActivity = target as DrawActivity
                // Unlike mode 27, no try/catch surrounds this branch, so a null drawing cache
                // makes Bitmap.createBitmap throw out of run().
                val view: View = drawActivity.drawingView
                // The copy has to be taken before destroyDrawingCache() below, which discards the
                // cache it reads from.
                val bitmap = Bitmap.createBitmap(view.getDrawingCache())
                view.destroyDrawingCache()

                val path = DialogHolder.saveBitmap(drawActivity, bitmap, "/工具箱/简易画板/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
                if (path != null) {
                    MediaScannerConnection.scanFile(drawActivity, arrayOf(path), null, MediaScanListener(drawActivity, path, 7))
                } else {
                    // Unlike the other save branches, a failure here shows a tip about the storage
                    // permission instead of dismissing a dialog.
                    val tipDialog = Alerter.create(drawActivity)
                    tipDialog.setTitle("保存失败")
                    tipDialog.setText("请到设置打开存储权限")
                    tipDialog.setBackgroundColorInt(drawActivity.getResources().getColor(R.color.success))
                    tipDialog.show()
                }
                return
            }
        }
    }
}
