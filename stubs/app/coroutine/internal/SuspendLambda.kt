// Stand-in for kotlin-stdlib's SuspendLambda, which Kotlin code cannot extend: the members the gallery's continuations use; a resume runs on the dispatcher of the coroutine that started it.
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<*>

    override fun resumeWith(result: Result<Any?>) {
        (context[ContinuationInterceptor] as CoroutineDispatcher).dispatch(context, Runnable {
            val outcome = runCatching { invokeSuspend(result) }
            if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
                completion!!.resumeWith(outcome)
            }
        })
    }
}
