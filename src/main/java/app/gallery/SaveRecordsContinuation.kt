/*
 * Runs a gallery save as a hand-written suspend state machine. Step 0 runs LatchAwaiter on the IO
 * dispatcher through CoroutineLauncher.withContext. Whether that finishes at once or later resumes
 * this continuation, the code ends by showing a toast on the fragment's activity.
 */
package app.gallery

import android.widget.Toast
import app.coroutine.builders.CoroutineLauncher
import kotlin.coroutines.Continuation
import app.coroutine.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SaveRecordsContinuation(
    private val fragment: GalleryFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    private var label = 0


    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? =
        (SaveRecordsContinuation(fragment, p2).invokeSuspend(Result.success(Unit)))

    /**
     * Builds a new instance for the given completion; the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        SaveRecordsContinuation(fragment, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (CoroutineLauncher.withContext(Dispatchers.IO, LatchAwaiter(fragment, null), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Reached on resume after the IO work. A failure is rethrown here, so the toast
                // below appears only on success.
                result.getOrThrow()
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        Toast.makeText(fragment.requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
        return Unit
    }
}
