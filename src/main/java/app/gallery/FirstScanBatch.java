/*
 * Coroutine body that runs the shared ScanState.scanner over each directory in its list, in order.
 * When the whole batch is done it counts down the shared scan latch once. A waiter such as
 * LocationLogger can then tell that this batch has finished. SecondScanBatch and ThirdScanBatch
 * work the same way on their own lists.
 */
package app.gallery;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstScanBatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList files;

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Ignores the receiver and builds a fresh instance around the completion continuation. It
        // then runs the body directly with Unit as the resumed result.
        return new FirstScanBatch(files,
                (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        for (Object next : files) {
            LocalMediaScanner scanner = ScanState.scanner;
            // Each element must be a File, or the cast throws ClassCastException and the latch
            // below is never counted down.
            scanner.scanDirectory((File) next);
        }
        CountDownLatch countDownLatch = ScanState.scanLatch;
        // The latch takes one count per batch, however many directories the batch held. With no
        // latch set, the count is skipped.
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        return Unit.INSTANCE;
    }

    public FirstScanBatch(ArrayList files, Continuation continuation) {
        super(2, continuation);
        this.files = files;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new FirstScanBatch(files, continuation);
    }

}
