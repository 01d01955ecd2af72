package app.camera2

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.FocusMeteringResult
import androidx.camera.lifecycle.c_2
import androidx.fragment.app.q_2
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import executors.ContextExecutors
import futures.ListenableFutureHandle
import gesture.CameraTouchListener
import usecase.PreviewUseCase
import app.util.SwitchingCallback
import usecase.UseCaseBuilder

@SuppressLint("ClickableViewAccessibility")
class MtCameraBinder(val future: ListenableFutureHandle, val activity: NewMtCameraMaginActivity, val mode: Int) : Runnable {
    override fun run() {
        // Mode 0 builds the preview, analysis and capture use cases and binds them. Every other
        // mode treats the future as a focus-metering result.
        when (mode) {
            0 -> {
                // This get() is not guarded by the try below, so a failure or a wrong type
                // propagates out of run.
                val cameraProvider = future.get() as c_2
                var preview: PreviewUseCase = UseCaseBuilder(3).buildPreview()
                preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
                val imageAnalysis = UseCaseBuilder(2).apply {
                    setDisplayMode(activity.displayMode)
                    setAnalysisStrategy(1)
                }.buildAnalysis()
                // This is assigned before binding, so the analysis use case stays on the activity
                // even when binding fails.
                activity.cameraController = imageAnalysis
                val imageCapture = UseCaseBuilder(1).apply {
                    setCaptureMode(0)
                    setCaptureRatio(0)
                }.buildCapture()
                imageCapture.setCaptureCallback(ContextExecutors.of(activity), SwitchingCallback(activity, 17))
                // Binding errors are logged and dropped, and the touch listener is then not set.
                try {
                    cameraProvider.c()
                    val camera = cameraProvider.a(activity, activity.cameraSelector, preview, imageAnalysis, imageCapture)
                    activity.cameraControl = camera.getControl()
                    camera.getInfo()
                    val touchListener = CameraTouchListener(activity)
                    touchListener.callback = q_2(activity, 1)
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
