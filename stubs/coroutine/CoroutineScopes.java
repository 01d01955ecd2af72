// Stand-in for kotlinx-coroutines' GlobalScope under another name: hands on to kotlinx-coroutines.
package coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineScopes {
    public static final CoroutineScope scope = GlobalScope.INSTANCE;
}
