// Stand-in for kotlinx-coroutines' launch with its default-argument mask, under another name: hands on to kotlinx-coroutines.
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults, Object unused) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
