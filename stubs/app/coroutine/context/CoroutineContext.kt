// Stand-in for kotlin-stdlib's CoroutineContext, its Element and Key, and EmptyCoroutineContext under their copied names: the types CombinedContext and RestrictedSuspendLambda name.
package app.coroutine.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias Element = kotlin.coroutines.CoroutineContext.Element
typealias Key<E> = kotlin.coroutines.CoroutineContext.Key<E>
typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
