/*
 * Coroutine body that blocks its thread until GalleryFragment.loadLatch reaches zero, that is,
 * until every selected image's load callback has counted down. It ends with Unit, or at once with
 * null if the fragment has no latch yet.
 */
package app.gallery;

import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LatchAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryFragment fragment;

    @Override
    public Object invoke(Object receiver, Object completion) {
        return new LatchAwaiter(fragment,
                (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CountDownLatch latch = fragment.loadLatch;
        if (latch == null) {
            return null;
        }
        try {
            // A plain blocking wait with no timeout. If a load never reports back, this call never
            // returns.
            latch.await();
        } catch (InterruptedException e) {
            // Interruption comes back out as the original InterruptedException, unwrapped, even
            // though the method does not declare it.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    public LatchAwaiter(GalleryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new LatchAwaiter(fragment, continuation);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
