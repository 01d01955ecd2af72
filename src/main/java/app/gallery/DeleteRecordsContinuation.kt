/*
 * Runs a gallery delete as a hand-written suspend state machine. Step 0 hands SelectedFileDeleter
 * to the IO dispatcher through CoroutineLauncher.withContext. Once that returns at once or resumes
 * this continuation, the code clears the fragment's selection, shows a toast and refreshes the
 * whole adapter.
 */
package app.gallery

import android.widget.Toast
import app.coroutine.builders.CoroutineLauncher
import kotlin.coroutines.Continuation
import app.coroutine.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DeleteRecordsContinuation(
    private val fragment: GalleryFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    private var label = 0

    /**
     * Each call builds a fresh instance bound to the given continuation and starts it at label 0;
     * the scope argument is not used.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? =
        DeleteRecordsContinuation(fragment, p2).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        DeleteRecordsContinuation(fragment, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set before the call, so a later resume enters the branch that only
                // rethrows a failure.
                label = 1
                if (CoroutineLauncher.withContext(Dispatchers.IO, SelectedFileDeleter(fragment, null), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        fragment.selectedList?.clear()
        Toast.makeText(fragment.requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
        fragment.adapter?.notifyDataSetChanged()
        return Unit
    }
}
