// Stand-in for the suspend lambda that ExceptionWrapper's bitmap kind launches on the main dispatcher: it hands the bitmap to the function the wrapper holds.
package imaging

import android.graphics.Bitmap
import app.coroutine.ExceptionWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BitmapTask(private val owner: Any, private val bitmap: Bitmap?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        ((owner as ExceptionWrapper).constructor as (Bitmap?) -> Any?)(bitmap)
    }
}
