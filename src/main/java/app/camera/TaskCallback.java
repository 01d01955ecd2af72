/*
 * Groups several unrelated callbacks in one class and casts the three fields to whatever the
 * called method or kind needs. run shows the saved-slices result on an image slicing screen, and
 * onStreamCancelled and onTransformChanged serve a preview surface. attachCompleter starts focus
 * metering, opens a capture session or waits for a capture result, and apply saves a bitmap slice
 * or submits a transfer step. run, onStreamCancelled and onTransformChanged ignore kind, so the
 * caller must supply fields of the types those methods cast to.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.text.Html;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.camera.view.CaptureResultWaiter;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewSurfaceProvider;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.StreamState;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.util.MeteringAction;
import app.util.PendingCall;
import app.util.SurfaceRequestResult;
import app.util.TransformationInfo;
import callbacks.StreamCallback;
import callbacks.TransformCallback;
import camerabase.Camera;
import camerabase.ObserverEntry;
import camerabase.SurfaceGroupMember;
import capture.CameraDeviceCompat;
import compat.DeviceSession;
import futures.CompleterResolver;
import futures.ImageFrame;
import helpers.CameraHelpers;
import log.Logger2;
import observable.StateObservable;
import params.SessionSettings;
import share.TransferController;
import transfer.Checks;
import app.holder.DialogHolder;

/**
 * Callback whose behaviour and the meaning of its three values depend on {@code kind}.
 */
public final class TaskCallback implements CompleterResolver, StreamCallback, TransformCallback, Function {
	public final int kind;
	public final Object first, second, third;

	public TaskCallback(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public void run() {
		// Expects an activity, the output folder and the list of saved slice files, and fails
		// early on a null activity before touching the dialog.
		PictureNineActivity activity = (PictureNineActivity) first;
		File folder = (File) second;
		ArrayList<File> slices = (ArrayList<File>) third;
		Objects.requireNonNull(activity);
		DialogHolder.dialog.dismiss();
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.resultText.setText(Html.fromHtml(
				activity.getString(R.string.切片已保存) + folder.getAbsolutePath() + "</font><font color=\"#868686\"></font>"
		));
		activity.resultText.setTag(slices);
		Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
	}

	public void onStreamCancelled() {
		PreviewSurfaceProvider owner = (PreviewSurfaceProvider) this.first;
		PreviewStreamStateObserver currentStreamState = (PreviewStreamStateObserver) second;
		SurfaceGroupMember currentSurfaceRequest = (SurfaceGroupMember) third;
		// The observer is moved to IDLE only when this compare-and-set replaces it with null, so
		// an observer that has already been swapped out is not reset.
		if (owner.a.B.compareAndSet(currentStreamState, null)) {
			currentStreamState.a(StreamState.IDLE);
		}

		Future timeoutFuture = currentStreamState.e;
		if (timeoutFuture != null) {
			// The pending timeout is cancelled without interrupting a run already under way, and
			// the reference is cleared so it is not cancelled twice.
			timeoutFuture.cancel(false);
			currentStreamState.e = null;
		}

		CameraImpl camera = (CameraImpl) currentSurfaceRequest;
		StateObservable recorder = camera.stateObservable;

		// Removal and deactivation happen under the map's lock, so only one of these calls finds
		// the entry, and the entry is marked inactive before the main-thread task is posted.
		synchronized ((Map) recorder.observers) {
			ObserverEntry sessionInProgressRecording = (ObserverEntry) ((Map) recorder.observers).remove(currentStreamState);
			if (sessionInProgressRecording != null) {
				sessionInProgressRecording.active.set(false);
				CameraHelpers.mainThreadExecutor().execute(
						new androidx.appcompat.widget.ConversionFailedToast(recorder, sessionInProgressRecording, 1));
			}
		}
	}

	public void onTransformChanged(TransformationInfo transformationInfo) {
		PreviewSurfaceProvider owner = (PreviewSurfaceProvider) this.first;
		SurfaceGroupMember camera = (SurfaceGroupMember) second;
		SurfaceRequestResult request = (SurfaceRequestResult) third;
		Objects.requireNonNull(owner);
		Logger2.debug("PreviewView", "Preview transformation info updated. " + transformationInfo, null);
		// Lens facing 0 is the camera2 front-facing value.
		boolean isFrontCamera = ((CameraImpl) camera).cameraInfo.getLensFacing().intValue() == 0;
		PreviewTransformation previewTransform = owner.a.u;
		Size resolution = request.resolution;
		Objects.requireNonNull(previewTransform);
		Logger2.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + resolution + " "
				+ isFrontCamera, null);
		previewTransform.b = transformationInfo.cropRect;
		previewTransform.c = transformationInfo.rotationDegrees;
		previewTransform.d = transformationInfo.targetRotation;
		previewTransform.a = resolution;
		previewTransform.e = isFrontCamera;
		// All five values are copied before this call, so it sees the new ones together.
		owner.a.a();
	}


	@Override
	public Object attachCompleter(ImageFrame completer) throws CameraAccessException {
		Object obj = null;
		switch (this.kind) {
			case 0:
				FocusMeteringControl focusControl = (FocusMeteringControl) this.first;
				MeteringAction action = (MeteringAction) this.second;
				Rational rational = (Rational) this.third;
				Executor focusExecutor = focusControl.executor;
				// The focus work runs on the control's executor; this call only posts it and
				// returns the label.
				focusExecutor.execute(new FocusMeteringTask(focusControl, completer, action, rational, 0));
				obj = "startFocusAndMetering";
				return obj;
			case 1:
				ResourceHolder resourceHolder = (ResourceHolder) this.first;
				DeviceSession session = (DeviceSession) this.second;
				SessionSettings settings = (SessionSettings) this.third;
				// The check, the store and the session creation all run under the holder's lock; a
				// second call fails the check because the first completer is not cleared here.
				synchronized (resourceHolder.lock) {
					boolean hasPendingCompleter = null == resourceHolder.openCompleter ? true : false;
					Checks.checkState(hasPendingCompleter, "The openCaptureSessionCompleter can only set once!");
					resourceHolder.openCompleter = completer;
					((CameraDeviceCompat) session.device).createCaptureSession(settings);
					obj = "openCaptureSession[session=" + resourceHolder + "]";
					return obj;
				}
			default:
				PreviewStreamStateObserver presentStateObserver = (PreviewStreamStateObserver) this.first;
				Camera cameraInfo = (Camera) this.second;
				List futuresToWaitForTakePicture = (List) this.third;
				Objects.requireNonNull(presentStateObserver);
				CaptureResultWaiter callback = new CaptureResultWaiter(presentStateObserver, completer, cameraInfo);
				futuresToWaitForTakePicture.add(callback);
				Executor executor = CameraHelpers.directExecutor();
				CameraInfoImpl cameraInfoImpl = (CameraInfoImpl) cameraInfo;
				synchronized (cameraInfoImpl.lock) {
					CameraControl cameraControl = cameraInfoImpl.cameraControl;
					// With no control yet, the waiter is queued with a direct executor in a list
					// created on first use; otherwise registration is posted to the control's
					// executor. The waiter is in the caller's list in both cases.
					if (cameraControl == null) {
						// No control yet: keep the callback until one is attached.
						if (cameraInfoImpl.pendingCallbacks == null) {
							cameraInfoImpl.pendingCallbacks = new ArrayList<>();
						}
						cameraInfoImpl.pendingCallbacks.add(new Pair(callback, executor));
					} else {
						cameraControl.executor.execute(new AddListenerTask(cameraControl, executor, callback, 0));
					}
					obj = "waitForCaptureResult";
					return obj;
				}
		}
	}


	@Override
	public Object apply(Object result) {
		try {
			switch (this.kind) {
				case 5:
					PictureNineActivity activity = ((PictureNineActivity) this.first);
					File folder = (File) second;
					String imgName = (String) third;

					Bitmap bmp = (Bitmap) result;
					// The file number is the bitmap's position in activity.slices plus one, so the
					// third slice at index 2 becomes imgName_3.jpg; a bitmap not in the list gives
					// index -1 and imgName_0.jpg.
					int i = activity.slices.indexOf(bmp);

					File f = new File(folder, imgName + "_" + (i + 1) + ".jpg");
					// Try-with-resources closes the stream even if compress throws; quality 100 is
					// the JPEG maximum.
					try (OutputStream os = new FileOutputStream(f)) {
						bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
					}

					return f;
				default:
					TransferController controller = (TransferController) this.first;
					Integer transferId = (Integer) this.second;
					Context context = (Context) this.third;
					Integer value = (Integer) result;
					// Returns whatever Checks.submit gives for the PendingCall, so the next step
					// is scheduled on the controller's executor rather than run here.
					return Checks.submit(controller.executor,
							new PendingCall(controller, value, transferId, context, 2));
			}
		} catch (Throwable t) {
			// File errors such as FileNotFoundException pass through rethrow unchanged, even
			// though apply declares no checked exceptions.
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
