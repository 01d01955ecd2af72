/*
 * Holds a companion that, on first load, tries to build a LooperDispatcher over an asynchronous
 * main-looper Handler, and offers createHandler for any looper.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds the main-looper dispatcher once; any failure is swallowed.
            runCatching {
                LooperDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
            }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper, async: Boolean): Handler {
            // createAsync is static, so it is invoked with a null receiver, and reflection
            // failures are thrown out of this method.
            return if (async) {
                // Handler.createAsync is reached through reflection.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                Handler(looper)
            }
        }
    }
}
