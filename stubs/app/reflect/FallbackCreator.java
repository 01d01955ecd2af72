// Stand-in for Gson's UnsafeAllocator when no way to allocate is found, which Gson makes as an anonymous class: refuses every class.
package app.reflect;

import com.google.gson.internal.UnsafeAllocator;

public class FallbackCreator extends UnsafeAllocator {
    @Override
    public <T> T newInstance(Class<T> type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
