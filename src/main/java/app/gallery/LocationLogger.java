/*
 * Coroutine body that waits for every scan batch to finish, then logs how long the scan took and
 * passes the results on. It blocks on ScanState.scanLatch, which FirstScanBatch, SecondScanBatch
 * and ThirdScanBatch count down. It then logs the milliseconds since ScanState.scanStartTime and
 * hands ScanState.imageList and videoList to the owner's dispatchResults.
 */
package app.gallery;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanResultDispatcher owner;

    @Override
    public Object invoke(Object receiver, Object completion) {
        return new LocationLogger(owner, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CountDownLatch countDownLatch = ScanState.scanLatch;
        // With no latch, it goes straight on and dispatches whatever the lists hold at that
        // moment.
        if (countDownLatch != null) {
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
        }
        // The log message reads "time spent", in milliseconds since scanStartTime was recorded.
        Log.i("LocationSourceUtils==", "花费时间 == " + (System.currentTimeMillis() - ScanState.scanStartTime));
        owner.dispatchResults(ScanState.imageList, ScanState.videoList);
        return Unit.INSTANCE;
    }

    public LocationLogger(ScanResultDispatcher owner,
                          Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new LocationLogger(owner, continuation);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
