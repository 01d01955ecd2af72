// Stand-in for kotlinx-coroutines-android's internal HandlerContext: a dispatcher posting to the handler, made by the library's public asCoroutineDispatcher; with invokeImmediately it runs at once when already on the handler's thread.
package app.dispatch

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun LooperDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): CoroutineDispatcher =
    handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
