// Stand-in for kotlinx-coroutines' internal folds over a context's thread-context elements (ThreadContext.kt's countAll, findOne and updateState): the three operations ThreadContexts folds with.
package context

import app.coroutine.ThreadState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ContextFolds {
    /** Counts the thread-context elements; a single one is kept itself rather than counted. */
    @JvmField
    val countElements: Function2<Any?, CoroutineContext.Element, Any?> = { count, element ->
        if (element is ThreadContextElement<*>) {
            val counted = count as? Int ?: 1
            if (counted == 0) element else counted + 1
        } else {
            count
        }
    }

    /** The first thread-context element. */
    @JvmField
    val findElement: Function2<Any?, CoroutineContext.Element, Any?> = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    /** Updates each thread-context element's thread and keeps its old state in the ThreadState. */
    @JvmField
    val storeState: Function2<Any?, CoroutineContext.Element, Any?> = { state, element ->
        if (element is ThreadContextElement<*>) {
            (state as ThreadState).append(element as ThreadContextElement<Any?>, element.updateThreadContext(state.context))
        }
        state
    }
}
