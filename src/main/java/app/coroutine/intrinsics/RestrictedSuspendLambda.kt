package app.coroutine.intrinsics

import app.coroutine.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class RestrictedSuspendLambda(
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private var label = 0

    init {
        // The completion must have exactly the empty context, which is also the context this
        // continuation reports.
        require(completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    /**
     * Label 0 starts the block and label 1 takes the value after a suspension. Any further resume
     * throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // Rethrow exception if trying to start with exception
                block(receiver, this) // See if invoke returns normally or suspends
            }
            1 -> {
                label = 2
                result.getOrThrow() // this is the result if the block had suspended
            }
            else -> error("This coroutine had already completed")
        }
}
