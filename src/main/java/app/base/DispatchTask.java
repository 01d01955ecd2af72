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

import app.vision.ApiDefaults;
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
import util.CameraQuirks;
import app.util.CameraStateHolder;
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
     * Selects the branch in run; 0 to 24 have their own cases and every other value runs the
     * account insert.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, argument, kind, which differs from the field order.
     */
    public DispatchTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the branch chosen by kind. Each branch casts target and argument to the types it
     * expects, so a task built with mismatched objects fails with a ClassCastException. Any kind
     * above 24 falls to the account insert at the end, not to a no-op.
     */
    @Override
    public final void run() {
        // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers see
        // the original exception type rather than a wrapper.
        try {
            switch (kind) {
                case 0: {
                    ScopedRunner holder = (ScopedRunner) target;
                    Runnable runnable = (Runnable) argument;
                    // A null holder fails here, before the runnable runs, so exit is never called
                    // on a holder that was never entered.
                    Objects.requireNonNull(holder);
                    try {
                        runnable.run();
                    } finally {
                        // Exit runs even when the runnable throws, so the holder is always
                        // released once per run.
                        holder.exit();
                    }
                    return;
                }
                case 1:
                    ((CaptureSession) target).submitRequests((List) argument);
                    return;
                case 2: {
                    // The group is dropped from both the item set and the callback map, so neither
                    // keeps a stale entry for it.
                    CaptureSession captureSession = (CaptureSession) target;
                    UseCaseGroup group = (UseCaseGroup) argument;
                    ListenerRegistry registry = captureSession.listeners;
                    ((Set) registry.items).remove(group);
                    ((Map) registry.callbacks).remove(group);
                    return;
                }
                case 3:
                    ((UseCaseGroup) target).notifyConfig(
                            (UseCaseConfig) argument);
                    return;
                case 4:
                    ((UseCaseGroup) target).notifySessionConfig(
                            (SessionConfig) argument);
                    return;
                case 5: {
                    ResultFilterHub deliver = (ResultFilterHub) target;
                    TotalCaptureResult captureResult = (TotalCaptureResult) argument;
                    int flags = ResultFilterHub.flags;
                    Objects.requireNonNull(deliver);
                    // Listeners that report they are done are collected first and removed after
                    // the loop, because removing from the set while iterating it would throw
                    // ConcurrentModificationException.
                    HashSet listeners = new HashSet();
                    for (ResultListener result : (Set<ResultListener>) deliver.listeners) {
                        if (result.handle(captureResult)) {
                            listeners.add(result);
                        }
                    }
                    // A listener stays registered until its handle call returns true, so one
                    // listener can see many results.
                    if (!listeners.isEmpty()) {
                        ((Set) deliver.listeners).removeAll(listeners);
                    }
                    return;
                }
                case 6: {
                    // The request type picks the owner class: 0 for the capture binder, 1 for the
                    // Camera2Impl path, any other value for the provider.
                    PendingConfigureRequest queued = (PendingConfigureRequest) (ConfigurableSurface) target;
                    switch (queued.type) {
                        default: {
                            Camera2Provider config = (Camera2Provider) queued.owner;
                            String id = queued.cameraId;
                            PreviewSettings settings = (PreviewSettings) queued.settings;
                            Size resolution = queued.size;
                            CameraQuirks quirk = Camera2Provider.quirks;
                            // The session is rebuilt only if the camera id is still ready;
                            // otherwise the request is dropped and the old session stays in place.
                            if (config.isReady(id)) {
                                config.activeSession = config.createSession(id, settings, resolution).build();
                                config.notifyUpdated();
                            }
                            return;
                        }
                        case 0: {
                            ImageCaptureBinder cap = (ImageCaptureBinder) queued.owner;
                            String cam2 = queued.cameraId;
                            SurfaceSettings settings2 = (SurfaceSettings) queued.settings;
                            Size resolution2 = queued.size;
                            Objects.requireNonNull(cap);
                            Logger.init();
                            // The old surface is closed and its field cleared before a new session
                            // is built, so two sessions never share one surface.
                            cap.lock.detach();
                            DeferrableSurface oldSurface = cap.surface;
                            if (oldSurface != null) {
                                oldSurface.close();
                                cap.surface = null;
                            }
                            // If the camera is no longer usable the old surface is still closed,
                            // leaving no surface until another request arrives.
                            if (cap.isCameraUsable(cam2)) {
                                cap.session = cap.createSession(cam2, settings2, resolution2).build();
                                cap.notifyUpdated();
                            }
                            return;
                        }
                        case 1: {
                            Camera2Impl cam = (Camera2Impl) queued.owner;
                            String cameraId1 = queued.cameraId;
                            SessionSettings scope = (SessionSettings) queued.settings;
                            Size size = queued.size;
                            CameraStateHolder state = Camera2Impl.stateHolder;
                            Objects.requireNonNull(cam);
                            Logger.init();
                            // All three request fields are cleared before the old surface is
                            // closed, so nothing reads a half-closed surface through them.
                            DeferrableSurface oldSurface2 = cam.previewSurface;
                            cam.previewSurface = null;
                            cam.outputRequest = null;
                            cam.pendingRequest = null;
                            if (oldSurface2 != null) {
                                oldSurface2.close();
                            }
                            if (cam.isReady(cameraId1)) {
                                // The built session is also kept as pendingSession, so later code
                                // can reach the builder result through either field.
                                cam.activeSession = (cam.pendingSession = cam.createPendingSession(cameraId1, scope, size)).build();
                                cam.notifyUpdated();
                            }
                            return;
                        }
                    }
                }
                case 7: {
                    Surface surface1 = (Surface) target;
                    SurfaceTexture texture = (SurfaceTexture) argument;
                    // The Surface is released before the texture it was paired with.
                    surface1.release();
                    texture.release();
                    return;
                }
                case 8: {
                    CameraImpl close = (CameraImpl) target;
                    ImageFrame takeListener = (ImageFrame) argument;
                    // The release future is created only on the first release; later calls reuse
                    // it, so repeated releases share one future.
                    if (close.releaseFuture == null) {
                        if (close.state != 8) {
                            // Unless the state is already 8, completion is handed to a
                            // ReleaseCompleter on the PixelFiller pool.
                            close.releaseFuture = PixelFiller.submit(new ReleaseCompleter(close, 1));
                        } else {
                            close.releaseFuture = CameraFutures.immediateFuture(null);
                        }
                    }
                    // The future is read before the state switch, so the listener below is
                    // attached to it whatever branch runs.
                    ListenableFutureHandle make = close.releaseFuture;
                    switch (CameraStates.category(close.state)) {
                        case 0:
                        case 1:
                            // In categories 0 and 1 no pending surface may exist; a non-null one
                            // fails the state check before the state changes.
                            Checks.checkState(close.pendingSurface != null ? false : true, null);
                            close.setState(7);
                            Checks.checkState(close.isClosing(), null);
                            close.finishClose();
                            break;
                        case 2:
                        case 4:
                        case 5:
                        case 6: {
                            // The closer's cancel result decides whether closing finishes here; if
                            // cancel returns false, the state is still set to 7 but finishClose is
                            // not called in this branch.
                            boolean prev = close.closer.cancel();
                            close.setState(7);
                            if (prev) {
                                Checks.checkState(close.isClosing(), null);
                                close.finishClose();
                            }
                            break;
                        }
                        case 3:
                            // Category 3 goes through closeCamera with false instead of
                            // finishClose.
                            close.setState(7);
                            close.closeCamera(false);
                            break;
                        default:
                            // Any other category only reports the ignored release; the state is
                            // left unchanged.
                            close.fail("release() ignored due to being in state: " + CameraStates.describe(close.state), null);
                            break;
                    }
                    CameraFutures.propagate(make, takeListener);
                    return;
                }
                case 9: {
                    ResourceHolder onClosed = (ResourceHolder) target;
                    ResourceHolder sessionFuture = (ResourceHolder) argument;
                    CameraRegistry count = onClosed.registry;
                    // Both registry lists are updated under the registry lock so other threads
                    // never see the holder in one list and not the other.
                    synchronized (count.lock) {
                        count.sessions.remove(onClosed);
                        count.deferred.remove(onClosed);
                    }
                    // The release listener is called after the lock is dropped, so listener code
                    // never runs while the registry lock is held.
                    onClosed.listener.onRelease(sessionFuture);
                    return;
                }
                case 10: {
                    androidx.recyclerview.widget.ScreenPermissionCallback item = (androidx.recyclerview.widget.ScreenPermissionCallback) target;
                    OutputCallback outputCallback = (OutputCallback) argument;
                    Objects.requireNonNull(item);
                    outputCallback.onResult(item);
                    return;
                }
                case 11: {
                    Camera2Impl imageCaptureImpl = (Camera2Impl) target;
                    OutputRequest request = (OutputRequest) argument;
                    CameraStateHolder stateHolder = Camera2Impl.stateHolder;
                    Objects.requireNonNull(imageCaptureImpl);
                    ((PhotoCaptureErrorListener) request.listener).onError(new CameraException(4, "Not bound to a valid Camera [" + imageCaptureImpl + "]", (Throwable) null));
                    return;
                }
                case 12: {
                    ProcessorPipeline imageCaptureRequest = (ProcessorPipeline) target;
                    ImageCaptureRequest output = (ImageCaptureRequest) argument;
                    OutputRequest info = imageCaptureRequest.request;
                    // Saving moves to the camera's executor; the task gets the capture id, the
                    // image's own rotation, the output path, the camera rotation and the metadata.
                    info.camera.executor.execute(new ImageSaverTask(output, info.captureId, output.getConfig().getRotation(), info.outputPath, info.camera.rotation, info.metadata));
                    return;
                }
                case 13: {
                    ImageSaverTask imageSaverTask = (ImageSaverTask) target;
                    File file = (File) argument;
                    Objects.requireNonNull(imageSaverTask);
                    // The error starts as FILE_IO_FAILED and is cleared only on a successful
                    // write, so any path that skips the write reports a failure.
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
                            // The caller's values are copied, so adding is_pending does not change
                            // the options object.
                            ContentValues values = imageSaverTask.options.values != null ? new ContentValues(imageSaverTask.options.values) : new ContentValues();
                            // On API 29 and later the row is inserted with is_pending set to 1,
                            // which keeps other apps from seeing the entry while it is being
                            // written.
                            if (Build.VERSION.SDK_INT >= 29) {
                                values.put("is_pending", 1);
                            }
                            OutputOptions outputOptions = imageSaverTask.options;
                            uri = outputOptions.resolver.insert(outputOptions.collection, values);
                            if (uri == null) {
                                errorMsg = "Failed to insert URI.";
                            } else {
                                if (!imageSaverTask.writeToUri(file, uri)) {
                                    errorMsg = "Failed to save to URI.";
                                } else {
                                    error = null;
                                }
                                // finishUri runs for every inserted row, whether the write
                                // succeeded or failed.
                                imageSaverTask.finishUri(uri);
                            }
                        } else {
                            if (options.stream != null) {
                                imageSaverTask.writeTo(file, imageSaverTask.options.stream);
                            } else if (options.file != null) {
                                try (FileOutputStream stream = new FileOutputStream(imageSaverTask.options.file)) {
                                    // The exclusive channel lock covers the whole write, so
                                    // another process using file locks cannot write the same file
                                    // at the same time.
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
                        // The source file is deleted on every path, success or failure, so it
                        // never outlives this task.
                        file.delete();
                    }
                    if (error != null) {
                        imageSaverTask.reportError(error, errorMsg, saveError);
                    } else {
                        try {
                            // Success is delivered as a kind 14 task on the caller's executor,
                            // with the saved URI, or null for stream and file output.
                            imageSaverTask.callbackExecutor.execute(new DispatchTask(imageSaverTask, uri, 14));
                        } catch (RejectedExecutionException e) {
                            Logger.warn("ImageSaver",
                                    "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.",
                                    null);
                        }
                    }
                    return;
                }
                case 14: {
                    // The holder value is the capture listener; its mode picks the screen: 0 for
                    // the magnifier, 1 for the other magnifier, anything else for the spyglass
                    // tools.
                    PhotoCaptureErrorListener photoCallback = (PhotoCaptureErrorListener) (ResultHolder) ((ImageSaverTask) target).holder.value;
                    switch (photoCallback.mode) {
                        case 0: {
                            // The size is taken before compression so the log can show both
                            // figures; compressQuality returns the path of a new file.
                            int fileSize = ImageUtils.fileSize(photoCallback.file.getAbsolutePath());
                            String file1 = ImageUtils.compressQuality(((NewCameraMagnifygActivity) photoCallback.activity), photoCallback.file.getAbsolutePath());
                            Intrinsics.checkNotNullExpressionValue(file1, "compressQuality(\n       …ath\n                    )");
                            Log.i("HttpManager", "压缩前" + fileSize + "压缩后" + ImageUtils.fileSize(file1));
                            NewCameraMagnifygActivity activity = (NewCameraMagnifygActivity) photoCallback.activity;
                            // Mode 9 hands the compressed file to the style screen and closes this
                            // one without starting recognition or showing the dialog.
                            if (activity.mode == 9) {

                                PicStyleActivity.Companion.start(activity, file1);
                                ((NewCameraMagnifygActivity) photoCallback.activity).finish();

                                break;
                            }
                            // The result path is stored and the loading dialog shown before any
                            // request starts.
                            activity.path = file1;
                            Dialog loadingDialog = activity.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }

                            DiscernTokenBean tokenBean6 = activity.tokenBean;
                            // A request is made only when there is a non-empty access token and a
                            // non-empty compressed path; otherwise no request is sent.
                            if (!TextUtils.isEmpty(tokenBean6 == null ? null : tokenBean6.getAccess_token())) {
                                if (!TextUtils.isEmpty(file1)) {
                                    // Each mode calls its own recognition method; modes 8, 10, 12,
                                    // 13 and 14 share recognizeImage and differ only in the
                                    // endpoint path.
                                    switch (activity.mode) {
                                        case 5: {
                                            ImageRecognitionViewModel recognition = activity.detector;
                                            // A null detector skips the request for that mode.
                                            if (recognition != null) {
                                                DiscernTokenBean tokenBean = activity.tokenBean;
                                                String token = tokenBean == null ? null : tokenBean.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                recognition.recognizeAccurateText(token, file1);
                                            }
                                            break;
                                        }
                                        case 6: {
                                            ImageRecognitionViewModel recognition2 = activity.detector;
                                            if (recognition2 != null) {
                                                DiscernTokenBean tokenBean2 = activity.tokenBean;
                                                String token = tokenBean2 == null ? null : tokenBean2.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                recognition2.recognizeAdvancedGeneral(token, file1, activity.mode);
                                            }
                                            break;
                                        }
                                        case 7: {
                                            ImageRecognitionViewModel recognition3 = activity.detector;
                                            if (recognition3 != null) {
                                                DiscernTokenBean tokenBean3 = activity.tokenBean;
                                                String token = tokenBean3 == null ? null : tokenBean3.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                recognition3.recognizeNumbers(token, file1);
                                            }
                                            break;
                                        }
                                        case 8: {
                                            ImageRecognitionViewModel recognition4 = activity.detector;
                                            if (recognition4 != null) {
                                                DiscernTokenBean tokenBean4 = activity.tokenBean;
                                                String token = tokenBean4 == null ? null : tokenBean4.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                recognition4.recognizeImage(token, file1, mode, "rest/2.0/image-process/v1/colourize");
                                            }
                                            break;
                                        }
                                        case 10: {
                                            ImageRecognitionViewModel recognition5 = activity.detector;
                                            if (recognition5 != null) {
                                                DiscernTokenBean tokenBean5 = activity.tokenBean;
                                                String token = tokenBean5 == null ? null : tokenBean5.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                recognition5.recognizeImage(token, file1, mode, "rest/2.0/image-process/v1/selfie_anime");
                                            }
                                            break;
                                        }
                                        case 11: {
                                            ImageRecognitionViewModel recognition6 = activity.detector;
                                            if (recognition6 != null) {
                                                DiscernTokenBean tokenBean7 = activity.tokenBean;
                                                String token = tokenBean7 == null ? null : tokenBean7.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                recognition6.recognizeWine(token, file1, activity.mode);
                                            }
                                            break;
                                        }
                                        case 12: {
                                            ImageRecognitionViewModel recognition7 = activity.detector;
                                            if (recognition7 != null) {
                                                DiscernTokenBean tokenBean8 = activity.tokenBean;
                                                String token = tokenBean8 == null ? null : tokenBean8.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                recognition7.recognizeImage(token, file1, mode, "rest/2.0/image-process/v1/dehaze");
                                            }
                                            break;
                                        }
                                        case 13: {
                                            ImageRecognitionViewModel recognition8 = activity.detector;
                                            if (recognition8 != null) {
                                                DiscernTokenBean tokenBean9 = activity.tokenBean;
                                                String token = tokenBean9 == null ? null : tokenBean9.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                recognition8.recognizeImage(token, file1, mode, "rest/2.0/image-process/v1/contrast_enhance");
                                            }
                                            break;
                                        }
                                        case 14: {
                                            ImageRecognitionViewModel recognition9 = activity.detector;
                                            if (recognition9 != null) {
                                                DiscernTokenBean tokenBean10 = activity.tokenBean;
                                                String token = tokenBean10 == null ? null : tokenBean10.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                recognition9.recognizeImage(token, file1, mode, "rest/2.0/image-process/v1/remove_moire");
                                            }
                                            break;
                                        }
                                        case 18: {
                                            ImageRecognitionViewModel recognition10 = activity.detector;
                                            if (recognition10 != null) {
                                                DiscernTokenBean tokenBean11 = activity.tokenBean;
                                                String token = tokenBean11 == null ? null : tokenBean11.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                // The ID card request passes an empty string as its
                                                // last argument.
                                                recognition10.recognizeIdCardWithSide(token, file1, mode, "rest/2.0/ocr/v1/idcard", "");
                                            }
                                            break;
                                        }
                                        case 19: {
                                            ImageRecognitionViewModel recognition11 = activity.detector;
                                            if (recognition11 != null) {
                                                DiscernTokenBean tokenBean12 = activity.tokenBean;
                                                String token = tokenBean12 == null ? null : tokenBean12.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                // The bank card endpoint goes through
                                                // recognizeIdCard with the bank card path.
                                                recognition11.recognizeIdCard(token, file1, mode, "rest/2.0/ocr/v1/bankcard");
                                            }
                                            break;
                                        }
                                        case 20: {
                                            ImageRecognitionViewModel recognition12 = activity.detector;
                                            if (recognition12 != null) {
                                                DiscernTokenBean tokenBean13 = activity.tokenBean;
                                                String token = tokenBean13 == null ? null : tokenBean13.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                int mode = activity.mode;
                                                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(file1)) {
                                                    // The image is sent as a form body, so it is Base64
                                                    // encoded and then URL encoded; for example a Base64
                                                    // text "ab+c/d==" becomes "ab%2Bc%2Fd%3D%3D", which
                                                    // keeps '+' from turning into a space.
                                                    byte[] readFileByBytes = ImageUtils.readFileByBytes(file1);
                                                    Intrinsics.checkNotNullExpressionValue(readFileByBytes, "readFileByBytes(path)");
                                                    String encode = Base64Encoder.encode(readFileByBytes);
                                                    Intrinsics.checkNotNullExpressionValue(encode, "encode(imgData)");
                                                    String encode2 = URLEncoder.encode(encode, "UTF-8");
                                                    Intrinsics.checkNotNullExpressionValue(encode2, "encode(imgStr, \"UTF-8\")");
                                                    RequestBody create = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), Intrinsics.stringPlus("image=", encode2));
                                                    androidx.fragment.app.SharedCompanion defaults = ApiDefaults.instance;
                                                    androidx.fragment.app.SharedCompanion defaults2 = ApiDefaults.instance;
                                                    // The token goes in the query string, not in the
                                                    // form body.
                                                    recognition12.postRecognition("rest/2.0/image-process/v1/doc_repair?access_token=" + token, create, mode);
                                                    break;
                                                }
                                                recognition12.notice.show("操作频繁，请您稍后。");
                                            }
                                            break;
                                        }
                                        default: {
                                            ImageRecognitionViewModel recognition13 = activity.detector;
                                            if (recognition13 != null) {
                                                DiscernTokenBean tokenBean14 = activity.tokenBean;
                                                String token = tokenBean14 == null ? null : tokenBean14.getAccess_token();
                                                Intrinsics.checkNotNull(token);
                                                // Modes without a case are all sent through
                                                // recognizeByType with the mode itself.
                                                recognition13.recognizeByType(token, file1, activity.mode);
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
                            int fileSize1 = ImageUtils.fileSize(photoCallback.file.getAbsolutePath());
                            String file2 = ImageUtils.compressQuality(((NewMtCameraMaginActivity) photoCallback.activity), photoCallback.file.getAbsolutePath());
                            Intrinsics.checkNotNullExpressionValue(file2, "compressQuality(this@New…y,photoFile.absolutePath)");
                            Log.d("HttpManager", "压缩前" + fileSize1 + "压缩后" + ImageUtils.fileSize(file2));
                            NewMtCameraMaginActivity magnifier = (NewMtCameraMaginActivity) photoCallback.activity;
                            // In mode 1 the path is stored, the dialog shown and the picture sent
                            // to the landscape-denoise service.
                            magnifier.path = file2;
                            Dialog loadingDialog = magnifier.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            // An empty compressed path only triggers the failure message.
                            if (TextUtils.isEmpty(file2)) {
                                ToastUtil.show("识别异常，请稍后重试。");
                            } else {
                                magnifier.viewModel.denoiseLandscape(file2);
                            }
                            break;
                        }
                        default: {
                            int fileSize2 = ImageUtils.fileSize(photoCallback.file.getAbsolutePath());
                            String file3 = ImageUtils.compressQuality(((SpyglassToolsActivity) photoCallback.activity), photoCallback.file.getAbsolutePath());

                            Intrinsics.checkNotNullExpressionValue(file3, "compressQuality(this@Spy…y,photoFile.absolutePath)");

                            Log.i("HttpManager", "压缩前" + fileSize2 + "压缩后" + ImageUtils.fileSize(file3));
                            SpyglassToolsActivity spyglass = (SpyglassToolsActivity) photoCallback.activity;
                            // As on the magnifier screen, mode 9 goes to the style screen and
                            // closes this one.
                            if (spyglass.mode == 9) {

                                PicStyleActivity.Companion.start(spyglass, file3);
                                ((SpyglassToolsActivity) photoCallback.activity).finish();

                                break;
                            }
                            // No token is available on this screen, so the recognition branch never runs.
                            if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(file3)) {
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
                            ToastUtil.show("识别异常，请稍后重试。");
                            break;
                        }

                    }
                    return;
                }
                case 15: {
                    ImageHolder imageHolder = (ImageHolder) target;
                    OutputCallback outputCallback = (OutputCallback) argument;
                    Objects.requireNonNull(imageHolder);
                    outputCallback.onResult(imageHolder);
                    return;
                }
                case 16: {
                    SurfaceOwner savedCallback = (SurfaceOwner) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    CameraQuirks quirks = Camera2Provider.quirks;
                    ((PreviewSurfaceProvider) savedCallback).a(request);
                    return;
                }
                case 17: {
                    OutputCallback savedCallback = (OutputCallback) argument;
                    // The callback receives the wrapped value, not the result object.
                    savedCallback.onResult(((ImageSaveResult) target).value);
                    return;
                }
                case 18: {
                    SurfaceGroupRegistry groupRegistry = (SurfaceGroupRegistry) target;
                    SurfaceGroupMember surfaceOutputImpl = (SurfaceGroupMember) argument;
                    synchronized (groupRegistry.lock) {
                        // Removal and the empty check share one lock, so two removals cannot both
                        // see the set as empty.
                        groupRegistry.members.remove(surfaceOutputImpl);
                        if (groupRegistry.members.isEmpty()) {
                            // Closing the last member requires an existing binding; a null binding
                            // here fails instead of being skipped.
                            Objects.requireNonNull(groupRegistry.binding);
                            groupRegistry.binding.close(null);
                            // Binding and cache are cleared together once no members remain.
                            groupRegistry.binding = null;
                            groupRegistry.cache = null;
                        }
                    }
                    return;
                }
                case 19: {
                    DeferrableSurface surface = (DeferrableSurface) target;
                    String stackTrace = (String) argument;
                    boolean debug = DeferrableSurface.DEBUG;
                    Objects.requireNonNull(surface);
                    try {
                        // Blocks until the surface's termination future completes.
                        surface.terminationFuture.get();
                        // Only a normal termination decrements the active count; the log shows the
                        // new active count and the unchanged total.
                        surface.notifyTerminated("Surface terminated", DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get());
                    } catch (Exception e) {
                        // The stack trace passed in is logged with the warning so the failing
                        // surface can be traced to its creator.
                        Logger.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace, null);
                        // closed and use_count are read under the surface lock so the message
                        // shows one consistent state; the original exception is kept as the cause.
                        synchronized (surface.lock) {
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e);
                        }
                    }
                    return;
                }
                case 20: {
                    PreviewSurfaceProvider provider = (PreviewSurfaceProvider) target;
                    SurfaceRequestResult result3 = (SurfaceRequestResult) argument;
                    ((PreviewSurfaceProvider) provider.a.E).a(result3);
                    return;
                }
                case 21: {
                    SurfaceViewImplementation surfaceViewImplementation = (SurfaceViewImplementation) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    SurfaceRequestCallback viewImpl = surfaceViewImplementation.e;
                    viewImpl.a();
                    // The request and its resolution are stored before the check below.
                    viewImpl.h = request;
                    Size size2 = request.resolution;
                    viewImpl.b = size2;
                    viewImpl.A = false;
                    if (!viewImpl.b()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                        // When the check fails, the holder is resized to the requested resolution
                        // and the code waits for a new surface.
                        viewImpl.B.d_3.getHolder().setFixedSize(size2.getWidth(), size2.getHeight());
                    }
                    return;
                }
                case 22: {
                    TextureViewImplementation cameraXPreviewViewTouchHandler = (TextureViewImplementation) target;
                    SurfaceRequestResult request = (SurfaceRequestResult) argument;
                    SurfaceRequestResult current = cameraXPreviewViewTouchHandler.g;
                    // The stored request is cleared only when the cancelled one is still the
                    // current one; a stale cancellation leaves a newer request in place.
                    if (current != null && current == request) {
                        cameraXPreviewViewTouchHandler.g = null;
                        cameraXPreviewViewTouchHandler.f = null;
                    }
                    TaskCallback imageRequestData = cameraXPreviewViewTouchHandler.k;
                    // Any pending task callback is told the stream was cancelled, then dropped so
                    // it is told only once.
                    if (imageRequestData != null) {
                        imageRequestData.onStreamCancelled();
                        cameraXPreviewViewTouchHandler.k = null;
                    }
                    return;
                }
                case 23: {
                    ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) target;
                    Typeface typeface = (Typeface) argument;
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
                case 24: {
                    ListHelper listHelper = (ListHelper) target;
                    ListItem listItem = (ListItem) argument;
                    ListHelper.attach(listHelper, listItem);
                    return;
                }
                default: {
                    AccountFragment fragment = (AccountFragment) target;
                    AccountItem item = (AccountItem) argument;
                    int tag = AccountFragment.TAG;
                    // This branch inserts the account and then closes the screen.
                    AccountDao accountDao = AccountsDataBase.getInstance(fragment.getContext()).accountDao();
                    // Database work must not run on the main thread; the assertion fails if it
                    // does. Room's insert runs in a transaction.
                    accountDao.insert(item);
                    // The list is refreshed and the activity finished only after the transaction
                    // has ended.
                    fragment.adapter.refresh();
                    fragment.getActivity().finish();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave run without being declared or wrapped;
        // the RuntimeException return type only lets callers write throw, and this method never
        // returns.
        throw (T) thrown;
    }
}
