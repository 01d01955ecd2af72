/*
 * Saves and restores state on the current thread for a coroutine context, using fold functions
 * over the context's elements. updateThreadContext returns a state that restoreThreadContext
 * expects back with the same context, so the two are called as a pair.
 */
package app.coroutine

import context.ContextFolds
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import tokens.NamedToken

object ThreadContexts {
    @JvmField
    val NO_THREAD_ELEMENTS: NamedToken = NamedToken("NO_THREAD_ELEMENTS", 9)
    @JvmField
    val countFold: Function2<Any?, CoroutineContext.Element, Any?> = ContextFolds.countElements
    @JvmField
    val updateFold: Function2<Any?, CoroutineContext.Element, Any?> = ContextFolds.findElement
    @JvmField
    val restoreFold: Function2<Any?, CoroutineContext.Element, Any?> = ContextFolds.storeState

    @JvmStatic
    fun countThreadElements(context: CoroutineContext): Any {
        return context.fold(0, countFold)!!
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState skips the counting fold.
        val value = oldState ?: countThreadElements(context)
        // A zero count yields NO_THREAD_ELEMENTS, which restoreThreadContext treats as nothing to
        // undo.
        if (value === 0) {
            return NO_THREAD_ELEMENTS
        }
        // A positive Int count is passed to ThreadState, and the context is folded into it; any
        // other value is taken as a single ThreadContextElement.
        if (value is Int) {
            val state = ThreadState(context, value)
            return context.fold(state, restoreFold)
        }

        val element = value as ThreadContextElement<Any?>
        return element.updateThreadContext(context)
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // This sentinel comes from updateThreadContext when the context has no counted elements.
        if (oldState === NO_THREAD_ELEMENTS) return
        if (oldState is ThreadState) {
            // Restores the saved thread names in reverse order.
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!
                Thread.currentThread().name = oldState.values[i] as String?
            }
            return
        }

        // Otherwise the context is folded to find the element, and the thread name is reset from
        // oldState.
        context.fold(null, updateFold) as ThreadContextElement<Any?>
        Thread.currentThread().name = oldState as String?
    }
}
