package app.camera2

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.FocusMeteringResult
import androidx.camera.lifecycle.c_2
import androidx.fragment.app.q_2
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import executors.ContextExecutors
import futures.ListenableFutureHandle
import gesture.CameraTouchListener
import usecase.PreviewUseCase
import app.util.SwitchingCallback
import usecase.UseCaseBuilder

@SuppressLint("ClickableViewAccessibility")
class CameraBinder(val future: ListenableFutureHandle, val activity: NewCameraMagnifygActivity, val mode: Int) : Runnable {
    override fun run() {
        // Mode 0 builds the preview, analysis and capture use cases and binds them. Any other mode
        // reads the future as a focus result.
        when (mode) {
            0 -> {
                // get() sits outside the try, so a failure or a wrong result type here escapes
                // run.
                val cameraProvider = future.get() as c_2
                var preview: PreviewUseCase = UseCaseBuilder(3).buildPreview()
                preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
                val imageAnalysis = UseCaseBuilder(2).apply {
                    setDisplayMode(activity.displayMode)
                    setAnalysisStrategy(1)
                }.buildAnalysis()
                // This is stored before binding, so the activity keeps the analysis use case even
                // if binding fails.
                activity.cameraController = imageAnalysis
                val imageCapture = UseCaseBuilder(1).apply {
                    setCaptureMode(0)
                    setCaptureRatio(0)
                }.buildCapture()
                imageCapture.setCaptureCallback(ContextExecutors.of(activity), SwitchingCallback(activity, 16))
                // A binding failure is only logged, and the touch listener is then never
                // installed.
                try {
                    cameraProvider.c()
                    val camera = cameraProvider.a(activity, activity.cameraSelector, preview, imageAnalysis, imageCapture)
                    activity.cameraControl = camera.getControl()
                    camera.getInfo()
                    val touchListener = CameraTouchListener(activity)
                    touchListener.callback = q_2(activity, 0)
                    activity.previewView?.setOnTouchListener(touchListener)
                } catch (exc: Exception) {
                    Log.e(TAG, "Use case binding failed", exc)
                }
            }
            else -> try {
                val faceResult = future.get() as FocusMeteringResult
                // A null focusImageView throws here, and the catch below logs it like any other
                // error.
                if (faceResult.isFocusSuccessful) activity.focusImageView!!.onFocusSuccess()
                else activity.focusImageView!!.onFocusFailed()
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
    }

    private companion object {
        const val TAG = "CameraMagnifygActivity"
    }
}
