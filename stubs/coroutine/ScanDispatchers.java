// Stand-in for kotlinx-coroutines' Dispatchers.IO under another name: hands on to kotlinx-coroutines.
package coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScanDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
