/*
 * Sets up the CameraX use cases for NewMtCameraMaginActivity, or reports a focus outcome, as a
 * Runnable meant to run after its future completes, because future.get() blocks until then. Mode 0
 * expects a ProcessCameraProvider. It builds a preview, a low-latency capture and a latest-frame
 * analysis, keeps the capture on the activity, binds the three to the activity's lifecycle and
 * puts a touch listener on the preview. Any other mode expects a FocusMeteringResult and passes
 * success or failure to the activity's focus view.
 */
package app.camera2

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.CameraScreenCallback
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.google.common.util.concurrent.ListenableFuture
import gesture.CameraTouchListener
import app.util.SwitchingCallback

@SuppressLint("ClickableViewAccessibility")
class MtCameraBinder(val future: ListenableFuture<*>, val activity: NewMtCameraMaginActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val cameraProvider = future.get() as ProcessCameraProvider
                val preview: Preview = Preview.Builder().build()
                preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
                val imageCapture = ImageCapture.Builder().apply {
                    // The activity's displayMode value is what sets the capture flash mode here.
                    setFlashMode(activity.displayMode)
                    setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                }.build()
                // This is assigned before binding, so the capture use case stays on the activity
                // even when binding fails.
                activity.cameraController = imageCapture
                val imageAnalysis = ImageAnalysis.Builder().apply {
                    // Frames that come in while the analyzer is busy are dropped, so work on the
                    // main thread does not fall behind.
                    setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    setTargetAspectRatio(AspectRatio.RATIO_4_3)
                }.build()
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), SwitchingCallback(activity, 17))
                try {
                    // Clearing earlier bindings first means a repeated run replaces the use cases
                    // rather than adding to them.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, imageCapture, imageAnalysis)
                    activity.cameraControl = camera.cameraControl
                    camera.cameraInfo
                    val touchListener = CameraTouchListener(activity)
                    touchListener.tool = CameraScreenCallback(activity, 1)
                    activity.previewView?.setOnTouchListener(touchListener)
                } catch (exc: Exception) {
                    Log.e(TAG, "Use case binding failed", exc)
                }
            }
            else -> try {
                val focusResult = future.get() as FocusMeteringResult
                // A null focusImageView makes the !! throw, and the catch below only logs it.
                if (focusResult.isFocusSuccessful) activity.focusImageView!!.onFocusSuccess()
                else activity.focusImageView!!.onFocusFailed()
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
    }

    private companion object {
        const val TAG = "NewMtCameraMaginActivity"
    }
}
