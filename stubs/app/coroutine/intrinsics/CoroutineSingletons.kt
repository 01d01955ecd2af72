// Stand-in for kotlin-stdlib's CoroutineSingletons under its copied name: the member the gallery's continuations compare with.
package app.coroutine.intrinsics

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
