// Stand-in for kotlin-stdlib's Continuation under its copied name: the type the gallery's continuations name.
package app.coroutine.context

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
