/*
 * Runs one deferred action whose kind is picked by an integer and whose two inputs come in as
 * untyped Object slots. On run() the branch for that kind casts the slots to the types it expects,
 * so a wrong pairing of kind and inputs fails with ClassCastException at run time, not at
 * construction. The branches cover several jobs: camera session and surface upkeep, handing a
 * capture result to listeners, writing a captured image and sending its result on, routing a saved
 * photo into image recognition, font and list callbacks, and storing an account. Branch 13 writes
 * the image on one executor, then queues a new instance with kind 14 on the task's callback
 * executor, which handles the photo there. Every throwable raised in a branch, checked ones
 * included, leaves run() unchanged through sneakyThrow.
 */
package app.base;

import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewSurfaceProvider;
import androidx.camera.view.SurfaceRequestCallback;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.camera.view.TextureViewImplementation;
import androidx.core.content.res.ResourcesCompat;

import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralrobex.scanlibrary.img.PicStyleActivity;
import com.ralterix.bc.accounts.db.AccountsDataBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import app.camera2.PhotoCaptureErrorListener;

import app.camera.CameraFutures;
import app.camera.CameraImpl;
import app.camera.CameraRegistry;
import app.camera.CameraStates;
import app.camera.CaptureSession;
import app.camera.ListenerRegistry;
import app.camera.ReleaseCompleter;
import camera.ResourceHolder;
import app.camera.ResultFilterHub;
import app.camera.ResultListener;
import app.camera.TaskCallback;

import transfer.Checks;

import concurrent.PixelFiller;

import config.SessionConfig;

import dao.AccountDao;

import app.ui.AccountFragment;

import frames.ImageFrame;

import futures.ListenableFutureHandle;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import imaging.Base64Encoder;
import imaging.ImageUtils;

import lists.ListHelper;
import lists.ListItem;

import logging.Logger;

import entity.AccountItem;

import app.vision.ImageRecognitionViewModel;
import app.vision.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import surface.ConfigurableSurface;
import surface.DeferrableSurface;
import surface.OutputCallback;
import surface.PreviewSettings;
import surface.SessionSettings;
import surface.SurfaceGroupMember;
import surface.SurfaceGroupRegistry;
import surface.SurfaceSettings;
import surface.UseCaseConfig;
import surface.UseCaseGroup;

import util.Camera2Impl;
import util.Camera2Provider;
import app.util.CameraException;
import app.util.ImageCaptureBinder;
import util.ImageCaptureRequest;
import util.ImageHolder;
import util.ImageSaveError;
import util.ImageSaveResult;
import util.ImageSaverTask;
import util.OutputOptions;
import app.util.OutputRequest;
import app.util.PendingConfigureRequest;
import util.ProcessorPipeline;
import util.ResultHolder;
import util.SurfaceOwner;
import util.SurfaceRequestResult;

/**
 * Runs one of several deferred camera, image and account actions, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 24 each have their own case. Any other value,
     * negatives included, runs the account-saving default branch, so a bad kind gives a
     * ClassCastException there and not an "unknown kind" error.
     */
    public final int kind;
    /**
     * Main object the action works on. Its required type depends on kind: for example
     * CaptureSession for kinds 1 and 2, PendingConfigureRequest for 6, CameraImpl for 8,
     * ImageSaverTask for 13 and 14.
     */
    public final Object target;
    /**
     * Second input of the action. Some kinds ignore it: kind 6 reads everything from target, and
     * kind 14 never reads the Uri that branch 13 passes here. That Uri can be null when branch 13
     * wrote to a stream or file.
     */
    public final Object argument;

    public DispatchTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A single try covers every branch, so whatever a branch throws is caught once and
        // rethrown as is by sneakyThrow.
        try {
            switch (kind) {
                // Runs the runnable and then calls holder.exit() in the finally block, so exit
                // happens even when the runnable throws. The null check on holder comes first, so
                // a null holder fails before the runnable starts.
                case 0: {
                    ScopedRunner holder = (ScopedRunner) target;
                    Runnable runnable = (Runnable) argument;
                    Objects.requireNonNull(holder);
                    try {
                        runnable.run();
                    } finally {
                        holder.exit();
                    }
                    return;
                }
                // Hands the list to the session unchanged. The raw List cast means its element
                // type is not checked here.
                case 1:
                    ((CaptureSession) target).submitRequests((List) argument);
                    return;
                // Removes the group both from the registry's item set and from its callback map.
                // Removing from only one would leave a group that is still found in the other.
                case 2: {
                    CaptureSession captureSession = (CaptureSession) target;
                    UseCaseGroup group = (UseCaseGroup) argument;
                    ListenerRegistry registry = captureSession.listeners;
                    ((Set) registry.items).remove(group);
                    ((Map) registry.callbacks).remove(group);
                    return;
                }
                // Passes the new use-case configuration on to the group.
                case 3:
                    ((UseCaseGroup) target).notifyConfig(
                            (UseCaseConfig) argument);
                    return;
                // Passes the session configuration on to the group.
                case 4:
                    ((UseCaseGroup) target).notifySessionConfig(
                            (SessionConfig) argument);
                    return;
                // Hands one capture result to each listener in the hub's set. A listener that
                // returns true from handle is dropped afterwards, and one that returns false stays
                // for later results.
                case 5: {
                    ResultFilterHub hub = (ResultFilterHub) target;
                    TotalCaptureResult captureResult = (TotalCaptureResult) argument;
                    Objects.requireNonNull(hub);
                    // Finished listeners are gathered here and removed only after the loop.
                    // Removing them inside the for-each would risk ConcurrentModificationException
                    // on the usual Set types. For example, with listeners {A, B, C} where only B
                    // returns true, the set ends as {A, C}.
                    HashSet finished = new HashSet();
                    for (ResultListener listener : (Set<ResultListener>) hub.listeners) {
                        if (listener.handle(captureResult)) {
                            finished.add(listener);
                        }
                    }
                    // When no listener returned true, removeAll is skipped and the set is left
                    // untouched.
                    if (!finished.isEmpty()) {
                        ((Set) hub.listeners).removeAll(finished);
                    }
                    return;
                }
                // The queued request's type picks the owner that rebuilds its session: 0 is an
                // ImageCaptureBinder, 1 is a Camera2Impl, and any other value is a
                // Camera2Provider. Each inner branch returns, so control never falls through into
                // case 7.
                case 6: {
                    PendingConfigureRequest queued = (PendingConfigureRequest) (ConfigurableSurface) target;
                    switch (queued.type) {
                        // Written first but matched only when type is neither 0 nor 1.
                        default: {
                            Camera2Provider provider = (Camera2Provider) queued.owner;
                            String id = queued.cameraId;
                            PreviewSettings settings = (PreviewSettings) queued.settings;
                            Size resolution = queued.size;
                            // The session is rebuilt only while the provider still reports this
                            // camera id as ready. Otherwise nothing changes and the current
                            // activeSession stays.
                            if (provider.isReady(id)) {
                                provider.activeSession = provider.createSession(id, settings, resolution).build();
                                provider.notifyUpdated();
                            }
                            return;
                        }
                        case 0: {
                            ImageCaptureBinder binder = (ImageCaptureBinder) queued.owner;
                            String cameraId = queued.cameraId;
                            SurfaceSettings settings = (SurfaceSettings) queued.settings;
                            Size resolution = queued.size;
                            Objects.requireNonNull(binder);
                            Logger.init();
                            // Before any new session is built, the binder's lock is detached and
                            // its old surface is closed and cleared, so a rebuilt session cannot
                            // pick up a closed surface.
                            binder.lock.detach();
                            DeferrableSurface oldSurface = binder.surface;
                            if (oldSurface != null) {
                                oldSurface.close();
                                binder.surface = null;
                            }
                            // As in the other branches, the session is rebuilt and listeners
                            // notified only when the camera can still be used. The surface has
                            // been cleared above in both cases.
                            if (binder.isCameraUsable(cameraId)) {
                                binder.session = binder.createSession(cameraId, settings, resolution).build();
                                binder.notifyUpdated();
                            }
                            return;
                        }
                        case 1: {
                            Camera2Impl camera = (Camera2Impl) queued.owner;
                            String cameraId = queued.cameraId;
                            SessionSettings settings = (SessionSettings) queued.settings;
                            Size size = queued.size;
                            Objects.requireNonNull(camera);
                            Logger.init();
                            // The old surface is held in a local and the three fields are cleared
                            // before close() is called. If close() throws, the camera has already
                            // dropped its references to the surface and the two requests.
                            DeferrableSurface oldSurface = camera.previewSurface;
                            camera.previewSurface = null;
                            camera.outputRequest = null;
                            camera.pendingRequest = null;
                            if (oldSurface != null) {
                                oldSurface.close();
                            }
                            if (camera.isReady(cameraId)) {
                                // The pending session builder is kept in pendingSession and its
                                // build() result becomes activeSession. The new session is in
                                // place before notifyUpdated runs.
                                camera.activeSession = (camera.pendingSession = camera.createPendingSession(cameraId, settings, size)).build();
                                camera.notifyUpdated();
                            }
                            return;
                        }
                    }
                }
                // Releases the Surface first and then the SurfaceTexture it was made from.
                case 7: {
                    Surface surface = (Surface) target;
                    SurfaceTexture texture = (SurfaceTexture) argument;
                    surface.release();
                    texture.release();
                    return;
                }
                // Releases the camera and reports when release completes. releaseFuture is created
                // only on the first call, so repeated calls share one future. In state 8 it is an
                // already-completed future holding null. In any other state it is a
                // ReleaseCompleter submitted through PixelFiller.
                case 8: {
                    CameraImpl camera = (CameraImpl) target;
                    ImageFrame listener = (ImageFrame) argument;
                    if (camera.releaseFuture == null) {
                        if (camera.state != 8) {
                            camera.releaseFuture = PixelFiller.submit(new ReleaseCompleter(camera, 1));
                        } else {
                            camera.releaseFuture = CameraFutures.immediateFuture(null);
                        }
                    }
                    ListenableFutureHandle releaseFuture = camera.releaseFuture;
                    // The next step depends on the category of the current state. Each handled
                    // category moves the camera to state 7 before it closes or cancels anything.
                    switch (CameraStates.category(camera.state)) {
                        case 0:
                        case 1:
                            // This category demands that no surface is pending. It then checks
                            // that the camera counts as closing once the state is 7, before
                            // finishClose runs.
                            Checks.checkState(camera.pendingSurface != null ? false : true, null);
                            camera.setState(7);
                            Checks.checkState(camera.isClosing(), null);
                            camera.finishClose();
                            break;
                        case 2:
                        case 4:
                        case 5:
                        case 6: {
                            // cancel() tells whether the pending closer was stopped. Only in that
                            // case does this branch call finishClose, after the state is already
                            // 7. Otherwise it leaves the close to whatever step is still running.
                            boolean prev = camera.closer.cancel();
                            camera.setState(7);
                            if (prev) {
                                Checks.checkState(camera.isClosing(), null);
                                camera.finishClose();
                            }
                            break;
                        }
                        case 3:
                            camera.setState(7);
                            // Closes the camera with false. The state is set to 7 first, as in the
                            // other categories.
                            camera.closeCamera(false);
                            break;
                        default:
                            // For any other category no close happens. The call is reported with a
                            // message naming the state, and the shared future is still passed to
                            // the listener below.
                            camera.fail("release() ignored due to being in state: " + CameraStates.describe(camera.state), null);
                            break;
                    }
                    // Runs on every path through the switch, so the caller's listener is always
                    // tied to the single release future.
                    CameraFutures.propagate(releaseFuture, listener);
                    return;
                }
                // Takes the holder out of both the sessions and deferred collections inside one
                // lock on registry.lock, so no other thread that uses that lock sees it in only
                // one of them. The release listener is called after the lock is given up, so the
                // callback never runs while the registry lock is held.
                case 9: {
                    ResourceHolder holder = (ResourceHolder) target;
                    ResourceHolder released = (ResourceHolder) argument;
                    CameraRegistry registry = holder.registry;
                    synchronized (registry.lock) {
                        registry.sessions.remove(holder);
                        registry.deferred.remove(holder);
                    }
                    holder.listener.onRelease(released);
                    return;
                }
                // Delivers the item to the output callback. The null check makes a null item fail
                // here and not inside the callback.
                case 10: {
                    androidx.recyclerview.widget.ScreenPermissionCallback item = (androidx.recyclerview.widget.ScreenPermissionCallback) target;
                    OutputCallback outputCallback = (OutputCallback) argument;
                    Objects.requireNonNull(item);
                    outputCallback.onResult(item);
                    return;
                }
                // Fails the capture at once with error code 4, naming the camera through its
                // toString. The request's listener must be a PhotoCaptureErrorListener or the cast
                // fails.
                case 11: {
                    Camera2Impl camera = (Camera2Impl) target;
                    OutputRequest request = (OutputRequest) argument;
                    Objects.requireNonNull(camera);
                    ((PhotoCaptureErrorListener) request.listener).onError(new CameraException(4, "Not bound to a valid Camera [" + camera + "]", (Throwable) null));
                    return;
                }
                // Creates the save job from the capture and the pipeline's request. Rotation comes
                // from the image's own config and also from the camera, and the task runs on the
                // camera's executor, not the current thread.
                case 12: {
                    ProcessorPipeline pipeline = (ProcessorPipeline) target;
                    ImageCaptureRequest image = (ImageCaptureRequest) argument;
                    OutputRequest info = pipeline.request;
                    info.camera.executor.execute(new ImageSaverTask(image, info.captureId, image.getConfig().getRotation(), info.outputPath, info.camera.rotation, info.metadata));
                    return;
                }
                // Copies the temporary capture file to where the output options say. error starts
                // as FILE_IO_FAILED and is set to null only on a success path. The finally block
                // deletes the temporary file whether the write succeeded or not.
                case 13: {
                    ImageSaverTask imageSaverTask = (ImageSaverTask) target;
                    File file = (File) argument;
                    Objects.requireNonNull(imageSaverTask);
                    ImageSaveError error = ImageSaveError.FILE_IO_FAILED;
                    Objects.requireNonNull(file);
                    Uri uri = null;
                    String errorMsg = null;
                    Exception saveError = null;
                    try {
                        OutputOptions options = imageSaverTask.options;
                        // Save through the content resolver when a collection, resolver and values are set,
                        // otherwise to the given stream or file.
                        if (options.collection != null && options.resolver != null && options.values != null) {
                            // The caller's values are copied, so the is_pending flag added next
                            // goes into the copy only.
                            ContentValues values = imageSaverTask.options.values != null ? new ContentValues(imageSaverTask.options.values) : new ContentValues();
                            // is_pending is set only from API level 29, where MediaStore supports
                            // the pending flag on inserted rows.
                            if (Build.VERSION.SDK_INT >= 29) {
                                values.put("is_pending", 1);
                            }
                            OutputOptions outputOptions = imageSaverTask.options;
                            // A null Uri from insert means the row was not created. Nothing is
                            // written, finishUri is not called, and the default error is reported
                            // with this message.
                            uri = outputOptions.resolver.insert(outputOptions.collection, values);
                            if (uri == null) {
                                errorMsg = "Failed to insert URI.";
                            } else {
                                if (!imageSaverTask.writeToUri(file, uri)) {
                                    errorMsg = "Failed to save to URI.";
                                } else {
                                    error = null;
                                }
                                // Runs after every write attempt to an inserted Uri, whether the
                                // write succeeded or failed.
                                imageSaverTask.finishUri(uri);
                            }
                        } else {
                            // A stream takes priority over a file. When neither is set nothing is
                            // written, yet error still becomes null and the success callback runs
                            // with a null Uri.
                            if (options.stream != null) {
                                imageSaverTask.writeTo(file, imageSaverTask.options.stream);
                            } else if (options.file != null) {
                                try (FileOutputStream stream = new FileOutputStream(imageSaverTask.options.file)) {
                                    // Holds an exclusive lock on the file's channel while writing.
                                    // If writeTo throws, the explicit release is skipped, but
                                    // try-with-resources closes the stream and its channel, and
                                    // closing a channel releases its locks.
                                    FileLock lock = stream.getChannel().lock();
                                    imageSaverTask.writeTo(file, stream);
                                    lock.release();
                                }
                            }
                            error = null;
                        }
                    } catch (IllegalArgumentException | IOException e) {
                        error = ImageSaveError.FILE_IO_FAILED;
                        errorMsg = "Failed to write destination file.";
                        saveError = e;
                    } finally {
                        file.delete();
                    }
                    // On failure the task reports the error itself. On success the kind-14 result
                    // handling is queued on the task's callback executor with the Uri from the
                    // insert, or null.
                    if (error != null) {
                        imageSaverTask.reportError(error, errorMsg, saveError);
                    } else {
                        try {
                            imageSaverTask.callbackExecutor.execute(new DispatchTask(imageSaverTask, uri, 14));
                        } catch (RejectedExecutionException e) {
                            Logger.warn("ImageSaver",
                                    "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.",
                                    null);
                        }
                    }
                    return;
                }
                // The holder's value must be a PhotoCaptureErrorListener, and its mode decides
                // what activity is behind it. Mode 0 is NewCameraMagnifygActivity, mode 1 is
                // NewMtCameraMaginActivity, and any other mode is SpyglassToolsActivity. A
                // mismatch between mode and activity fails at the cast.
                case 14: {
                    PhotoCaptureErrorListener photoCallback = (PhotoCaptureErrorListener) (ResultHolder) ((ImageSaverTask) target).holder.value;
                    switch (photoCallback.mode) {
                        case 0: {
                            // The size is measured before compression so the log line can show
                            // both sizes. The compressed copy gets its own path, and only that
                            // path is used after this.
                            int fileSize = ImageUtils.fileSize(photoCallback.file.getAbsolutePath());
                            String compressedPath = ImageUtils.compressQuality(((NewCameraMagnifygActivity) photoCallback.activity), photoCallback.file.getAbsolutePath());
                            Intrinsics.checkNotNullExpressionValue(compressedPath, "compressQuality(\n       …ath\n                    )");
                            Log.i("HttpManager", "压缩前" + fileSize + "压缩后" + ImageUtils.fileSize(compressedPath));
                            NewCameraMagnifygActivity activity = (NewCameraMagnifygActivity) photoCallback.activity;
                            // Mode 9 only opens PicStyleActivity with the compressed path and
                            // closes this screen. It stores no path, shows no dialog and sends no
                            // recognition request.
                            if (activity.mode == 9) {

                                PicStyleActivity.Companion.start(activity, compressedPath);
                                ((NewCameraMagnifygActivity) photoCallback.activity).finish();

                                break;
                            }
                            // The compressed path is stored and the loading dialog shown before
                            // the token is checked. On the failure branches below the dialog is
                            // therefore already visible when the toast appears.
                            activity.path = compressedPath;
                            Dialog loadingDialog = activity.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }

                            DiscernTokenBean currentToken = activity.tokenBean;
                            // An access token is required first, then a non-empty compressed path.
                            // Each failure only shows the same error toast.
                            if (!TextUtils.isEmpty(currentToken == null ? null : currentToken.getAccess_token())) {
                                if (!TextUtils.isEmpty(compressedPath)) {
                                    // The screen's own mode picks the recognition call. Modes 8,
                                    // 10, 12, 13 and 14 all use recognizeImage with a different
                                    // endpoint path, and 5, 6, 7, 11, 18, 19 and 20 have their own
                                    // calls. Every case does nothing when the detector is null.
                                    switch (activity.mode) {
                                        case 5: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                // The token was found non-empty at the token check,
                                                // so this check passes unless tokenBean was replaced
                                                // in between.
                                                Intrinsics.checkNotNull(token);
                                                recognition.recognizeAccurateText(token, compressedPath);
                                            }
                                            break;
                                        }
                                        case 6: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                // Unlike mode 5, this call also passes the screen
                                                // mode, so the result can be handled per mode.
                                                recognition.recognizeAdvancedGeneral(token, compressedPath, activity.mode);
                                            }
                                            break;
                                        }
                                        case 7: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                recognition.recognizeNumbers(token, compressedPath);
                                            }
                                            break;
                                        }
                                        case 8: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                recognition.recognizeImage(token, compressedPath, mode, "rest/2.0/image-process/v1/colourize");
                                            }
                                            break;
                                        }
                                        case 10: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                recognition.recognizeImage(token, compressedPath, mode, "rest/2.0/image-process/v1/selfie_anime");
                                            }
                                            break;
                                        }
                                        case 11: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                recognition.recognizeWine(token, compressedPath, activity.mode);
                                            }
                                            break;
                                        }
                                        case 12: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                recognition.recognizeImage(token, compressedPath, mode, "rest/2.0/image-process/v1/dehaze");
                                            }
                                            break;
                                        }
                                        case 13: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                recognition.recognizeImage(token, compressedPath, mode, "rest/2.0/image-process/v1/contrast_enhance");
                                            }
                                            break;
                                        }
                                        case 14: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                recognition.recognizeImage(token, compressedPath, mode, "rest/2.0/image-process/v1/remove_moire");
                                            }
                                            break;
                                        }
                                        case 18: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                // The last argument is passed as an empty string.
                                                recognition.recognizeIdCardWithSide(token, compressedPath, mode, "rest/2.0/ocr/v1/idcard", "");
                                            }
                                            break;
                                        }
                                        case 19: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                // The bank-card endpoint goes through
                                                // recognizeIdCard, the same call name that mode 18
                                                // reaches through recognizeIdCardWithSide.
                                                recognition.recognizeIdCard(token, compressedPath, mode, "rest/2.0/ocr/v1/bankcard");
                                            }
                                            break;
                                        }
                                        case 20: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                // Mode 20 builds its request here instead of in the
                                                // view model. The file bytes are Base64-encoded and
                                                // then URL-encoded as UTF-8 into a form body
                                                // "image=...", and the token goes into the query
                                                // string. For example, a Base64 text "a+b=" is sent
                                                // as "image=a%2Bb%3D".
                                                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(compressedPath)) {
                                                    byte[] readFileByBytes = ImageUtils.readFileByBytes(compressedPath);
                                                    Intrinsics.checkNotNullExpressionValue(readFileByBytes, "readFileByBytes(path)");
                                                    String encode = Base64Encoder.encode(readFileByBytes);
                                                    Intrinsics.checkNotNullExpressionValue(encode, "encode(imgData)");
                                                    String encode2 = URLEncoder.encode(encode, "UTF-8");
                                                    Intrinsics.checkNotNullExpressionValue(encode2, "encode(imgStr, \"UTF-8\")");
                                                    RequestBody create = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), Intrinsics.stringPlus("image=", encode2));
                                                    recognition.postRecognition("rest/2.0/image-process/v1/doc_repair?access_token=" + token, create, mode);
                                                    break;
                                                }
                                                // Reached only when token or path is empty. It shows
                                                // the detector's notice instead of sending a
                                                // request.
                                                recognition.notice.show("操作频繁，请您稍后。");
                                            }
                                            break;
                                        }
                                        default: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                // Any mode without its own case, 1 to 4 included,
                                                // goes through recognizeByType with the mode so the
                                                // view model picks the call.
                                                recognition.recognizeByType(token, compressedPath, activity.mode);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    ToastUtil.show("识别异常，请稍后重试。");
                                }
                            } else {
                                ToastUtil.show("识别异常，请稍后重试。");
                            }
                            break;
                        }

                        case 1: {
                            // Same compression and size logging as mode 0, but logged at debug
                            // level, with this activity as the context for compression.
                            int fileSize = ImageUtils.fileSize(photoCallback.file.getAbsolutePath());
                            String compressedPath = ImageUtils.compressQuality(((NewMtCameraMaginActivity) photoCallback.activity), photoCallback.file.getAbsolutePath());
                            Intrinsics.checkNotNullExpressionValue(compressedPath, "compressQuality(this@New…y,photoFile.absolutePath)");
                            Log.d("HttpManager", "压缩前" + fileSize + "压缩后" + ImageUtils.fileSize(compressedPath));
                            NewMtCameraMaginActivity magnifier = (NewMtCameraMaginActivity) photoCallback.activity;
                            // In mode 1 the path is stored, the dialog shown and the picture sent
                            // to the landscape-denoise service.
                            magnifier.path = compressedPath;
                            Dialog loadingDialog = magnifier.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            // An empty compressed path only triggers the failure message.
                            if (TextUtils.isEmpty(compressedPath)) {
                                ToastUtil.show("识别异常，请稍后重试。");
                            } else {
                                magnifier.viewModel.denoiseLandscape(compressedPath);
                            }
                            break;
                        }
                        default: {
                            int fileSize = ImageUtils.fileSize(photoCallback.file.getAbsolutePath());
                            // This screen is used both as the compression context and, below, as
                            // the activity to finish.
                            String compressedPath = ImageUtils.compressQuality(((SpyglassToolsActivity) photoCallback.activity), photoCallback.file.getAbsolutePath());

                            Intrinsics.checkNotNullExpressionValue(compressedPath, "compressQuality(this@Spy…y,photoFile.absolutePath)");

                            Log.i("HttpManager", "压缩前" + fileSize + "压缩后" + ImageUtils.fileSize(compressedPath));
                            SpyglassToolsActivity spyglass = (SpyglassToolsActivity) photoCallback.activity;
                            // Mode 9 behaves as in mode 0: it opens PicStyleActivity with the
                            // compressed path and finishes this screen.
                            if (spyglass.mode == 9) {

                                PicStyleActivity.Companion.start(spyglass, compressedPath);
                                ((SpyglassToolsActivity) photoCallback.activity).finish();

                                break;
                            }
                            // No token is available on this screen, so the recognition branch never runs.
                            if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(compressedPath)) {
                                int mode = spyglass.mode;
                                ImageRecognitionViewModel detector = spyglass.detector;
                                switch (mode) {
                                    case 5:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 6:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 7:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 8:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 10:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 11:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 12:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 13:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 14:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 18:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    case 19:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                    default:
                                        if (detector != null) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        break;
                                }
                                break;
                            }
                            // Every mode other than 9 ends here with the error toast. No path is
                            // stored and no dialog is shown on this screen.
                            ToastUtil.show("识别异常，请稍后重试。");
                            break;
                        }

                    }
                    return;
                }
                // Delivers the image holder to the output callback. The null check makes a null
                // holder fail before the callback runs.
                case 15: {
                    ImageHolder imageHolder = (ImageHolder) target;
                    OutputCallback outputCallback = (OutputCallback) argument;
                    Objects.requireNonNull(imageHolder);
                    outputCallback.onResult(imageHolder);
                    return;
                }
                // The owner must also be a PreviewSurfaceProvider, or the cast fails before the
                // request is handed on.
                case 16: {
                    SurfaceOwner owner = (SurfaceOwner) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    ((PreviewSurfaceProvider) owner).a(request);
                    return;
                }
                // Unwraps the stored value of the save result and passes only that value to the
                // callback.
                case 17: {
                    OutputCallback callback = (OutputCallback) argument;
                    callback.onResult(((ImageSaveResult) target).value);
                    return;
                }
                // Drops one member from the registry under its lock. When the member set becomes
                // empty the binding is closed and both the binding and the cache are cleared. For
                // example, with members {m1, m2}, removing m1 leaves the binding open and removing
                // m2 closes it.
                case 18: {
                    SurfaceGroupRegistry groupRegistry = (SurfaceGroupRegistry) target;
                    SurfaceGroupMember member = (SurfaceGroupMember) argument;
                    synchronized (groupRegistry.lock) {
                        groupRegistry.members.remove(member);
                        if (groupRegistry.members.isEmpty()) {
                            // The binding must be set whenever the last member leaves. If the set
                            // is already empty and the binding was cleared earlier, another call
                            // fails here with NullPointerException.
                            Objects.requireNonNull(groupRegistry.binding);
                            groupRegistry.binding.close(null);
                            groupRegistry.binding = null;
                            groupRegistry.cache = null;
                        }
                    }
                    return;
                }
                // Blocks until the surface's termination future completes. The active-surface
                // count is decremented and reported only when get() returns normally. If get()
                // throws, the counter is left as it was, the caller's stack trace is logged, and
                // an IllegalArgumentException is thrown.
                case 19: {
                    DeferrableSurface surface = (DeferrableSurface) target;
                    String stackTrace = (String) argument;
                    Objects.requireNonNull(surface);
                    try {
                        surface.terminationFuture.get();
                        surface.notifyTerminated("Surface terminated", DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get());
                    } catch (Exception e) {
                        Logger.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace, null);
                        synchronized (surface.lock) {
                            // The closed flag and use count are read under the surface's lock so
                            // the message shows a consistent pair of values.
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e);
                        }
                    }
                    return;
                }
                // Passes the request to the object held in provider.a.E, which must itself be a
                // PreviewSurfaceProvider.
                case 20: {
                    PreviewSurfaceProvider provider = (PreviewSurfaceProvider) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    ((PreviewSurfaceProvider) provider.a.E).a(request);
                    return;
                }
                case 21: {
                    SurfaceViewImplementation surfaceCallback = (SurfaceViewImplementation) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    SurfaceRequestCallback viewImpl = surfaceCallback.e;
                    // a() is called before the new request and its resolution are stored, and A is
                    // reset to false afterwards.
                    viewImpl.a();
                    viewImpl.h = request;
                    Size resolution = request.resolution;
                    viewImpl.b = resolution;
                    viewImpl.A = false;
                    // When b() returns false, the holder of the view is given the request's
                    // resolution as its fixed size, e.g. 1920 by 1080, and a new surface is
                    // awaited.
                    if (!viewImpl.b()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                        viewImpl.B.d_3.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                    return;
                }
                // Handles the cancelled request. g and f are cleared only when g is the same
                // instance as this request, compared with ==, so a request stored later is left in
                // place. The stream-cancel callback is called at most once, because k is cleared
                // right after it.
                case 22: {
                    TextureViewImplementation implementation = (TextureViewImplementation) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    SurfaceRequestResult current = implementation.g;
                    if (current != null && current == request) {
                        implementation.g = null;
                        implementation.f = null;
                    }
                    TaskCallback taskCallback = implementation.k;
                    if (taskCallback != null) {
                        taskCallback.onStreamCancelled();
                        implementation.k = null;
                    }
                    return;
                }
                // Delivers the loaded typeface to the font callback on whatever thread runs this
                // task.
                case 23: {
                    ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) target;
                    Typeface typeface = (Typeface) argument;
                    callback.onFontRetrieved(typeface);
                    return;
                }
                // Hands the helper and the item to the static attach method.
                case 24: {
                    ListHelper listHelper = (ListHelper) target;
                    ListItem listItem = (ListItem) argument;
                    ListHelper.attach(listHelper, listItem);
                    return;
                }
                // Reached for any kind outside 0 to 24. The item is inserted before the adapter is
                // refreshed and the activity finished. The fragment must still be attached,
                // because getContext() and getActivity() are used directly.
                default: {
                    AccountFragment fragment = (AccountFragment) target;
                    AccountItem item = (AccountItem) argument;
                    AccountDao accountDao = AccountsDataBase.getInstance(fragment.getContext()).accountDao();
                    // Database work must not run on the main thread; the assertion fails if it
                    // does. Room's insert runs in a transaction.
                    accountDao.insert(item);
                    fragment.adapter.refresh();
                    fragment.getActivity().finish();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable caught from a branch without wrapping, so a checked exception
            // reaches the executor as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no wrapping happens at run time. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which shows the
        // compiler that the call never returns normally.
        throw (T) thrown;
    }
}
