/*
 * Sets up the CameraX use cases for SpyglassToolsActivity, or reports a focus outcome, as a
 * Runnable meant to run after its future completes, because future.get() blocks until then. Mode 0
 * expects a ProcessCameraProvider. It builds a preview on viewFinder, a low-latency capture and a
 * latest-frame analysis, stores the capture in imageCapture, binds the three to the activity's
 * lifecycle and adds a touch listener. Any other mode expects a FocusMeteringResult and shows the
 * outcome on focusView.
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
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.google.common.util.concurrent.ListenableFuture
import gesture.CameraTouchListener
import app.util.SwitchingCallback

@SuppressLint("ClickableViewAccessibility")
class SpyglassBinder(val future: ListenableFuture<*>, val activity: SpyglassToolsActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val cameraProvider = future.get() as ProcessCameraProvider
                val preview: Preview = Preview.Builder().build()
                // When viewFinder is null, null is passed here instead of the call being skipped.
                preview.setSurfaceProvider(activity.viewFinder?.surfaceProvider)
                val imageCapture = ImageCapture.Builder().apply {
                    setFlashMode(activity.flashMode)
                    setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                }.build()
                // This is set before binding, so the activity holds the capture use case even if
                // binding fails.
                activity.imageCapture = imageCapture
                val imageAnalysis = ImageAnalysis.Builder().apply {
                    // Frames arriving while the analyzer is still busy are dropped, so main-thread
                    // analysis does not lag behind.
                    setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    setTargetAspectRatio(AspectRatio.RATIO_4_3)
                }.build()
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), SwitchingCallback(activity, 18))
                try {
                    // Earlier bindings are removed first, so a second run replaces the use cases
                    // rather than stacking them.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, imageCapture, imageAnalysis)
                    activity.cameraControl = camera.cameraControl
                    camera.cameraInfo
                    val touchListener = CameraTouchListener(activity)
                    touchListener.tool = CameraScreenCallback(activity, 2)
                    activity.viewFinder?.setOnTouchListener(touchListener)
                } catch (exc: Exception) {
                    Log.e(TAG, "Use case binding failed", exc)
                }
            }
            else -> try {
                val focusResult = future.get() as FocusMeteringResult
                // A null focusView makes the !! throw, and the catch below only logs it.
                if (focusResult.isFocusSuccessful) activity.focusView!!.onFocusSuccess()
                else activity.focusView!!.onFocusFailed()
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
    }

    private companion object {
        const val TAG = "CameraMagnifygActivity"
    }
}
