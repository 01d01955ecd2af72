package app.coroutine

import android.graphics.Bitmap
import imaging.BitmapTask
import java.lang.reflect.Constructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Creates a copy of an exception through a reflected constructor, or, in its last mode,
 * hands a bitmap to a coroutine on the main dispatcher.
 */
class ExceptionWrapper(
    val constructor: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * kind picks the constructor shape: 0 takes (message, cause), 1 takes (cause), 2 takes
     * (message), any other takes none. The last two attach cause via initCause. Any failure
     * returns null.
     */
    fun create(cause: Throwable): Throwable? = when (kind) {
        0 -> runCatching { (constructor as Constructor<*>).newInstance(cause.message, cause) as Throwable }.getOrNull()
        1 -> runCatching { (constructor as Constructor<*>).newInstance(cause) as Throwable }.getOrNull()
        2 -> runCatching { ((constructor as Constructor<*>).newInstance(cause.message) as Throwable).apply { initCause(cause) } }.getOrNull()
        else -> runCatching { ((constructor as Constructor<*>).newInstance() as Throwable).apply { initCause(cause) } }.getOrNull()
    }

    /**
     * Kinds 0..3 treat the argument as a Throwable. Other kinds take a nullable Bitmap, launch on
     * Main and return Unit at once.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        in 0..3 -> create(p1 as Throwable)
        else -> {
            val bitmap = p1 as Bitmap?
            GlobalScope.launch(Dispatchers.Main, block = BitmapTask(this, bitmap, null))
            Unit
        }
    }
}
