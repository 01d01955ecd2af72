package app.camera2

import android.annotation.SuppressLint
import android.util.Log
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
        // Mode 0 builds the preview, analysis and capture use cases and binds them. Every other
        // mode treats the future as a focus-metering result.
        when (mode) {
            0 -> {
                // This get() is not guarded by the try below, so a failure or a wrong type
                // propagates out of run.
                val cameraProvider = future.get() as ProcessCameraProvider
                var preview: Preview = Preview.Builder().build()
                preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
                val imageAnalysis = ImageCapture.Builder().apply {
                    setFlashMode(activity.displayMode)
                    setCaptureMode(1)
                }.build()
                // This is assigned before binding, so the analysis use case stays on the activity
                // even when binding fails.
                activity.cameraController = imageAnalysis
                val imageCapture = ImageAnalysis.Builder().apply {
                    setBackpressureStrategy(0)
                    setTargetAspectRatio(0)
                }.build()
                imageCapture.setAnalyzer(ContextCompat.getMainExecutor(activity), SwitchingCallback(activity, 17))
                // Binding errors are logged and dropped, and the touch listener is then not set.
                try {
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, imageAnalysis, imageCapture)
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
                val faceResult = future.get() as FocusMeteringResult
                // A null focusImageView throws here and is caught and logged.
                if (faceResult.isFocusSuccessful) activity.focusImageView!!.onFocusSuccess()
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
