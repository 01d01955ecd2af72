// Stand-in for kotlin-stdlib's ContinuationImpl, which Kotlin code cannot extend: invokeSuspend runs on each resume, and a result that does not suspend completes the completion.
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationImpl(private val completion: Continuation<Any?>) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            // Resumes the completion directly, while kotlin-stdlib unrolls the chain in a loop.
            completion.resumeWith(outcome)
        }
    }
}
