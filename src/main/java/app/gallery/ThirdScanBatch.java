/*
 * Coroutine body for a third scan batch. It runs the shared ScanState.scanner over each directory
 * in its own list, then counts down ScanState.scanLatch once for the whole batch. That count is
 * what LocationLogger waits on before dispatching results.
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

public final class ThirdScanBatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList files;

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Ignores the receiver and builds a fresh instance around the completion continuation. It
        // then runs the body directly with Unit as the resumed result.
        return new ThirdScanBatch(files,
                (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        for (Object next : files) {
            LocalMediaScanner scanner = ScanState.scanner;
            // A non-File element throws ClassCastException, and then this batch never counts down
            // the latch.
            scanner.scanDirectory((File) next);
        }
        CountDownLatch countDownLatch = ScanState.scanLatch;
        // The latch takes one count per batch, not per directory. With no latch set, nothing is
        // counted.
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        return Unit.INSTANCE;
    }

    public ThirdScanBatch(ArrayList files, Continuation continuation) {
        super(2, continuation);
        this.files = files;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ThirdScanBatch(files, continuation);
    }

}
