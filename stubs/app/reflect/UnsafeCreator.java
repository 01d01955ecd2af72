// Stand-in for Gson's UnsafeAllocator on sun.misc.Unsafe, which Gson makes as an anonymous class: allocates through Unsafe.allocateInstance.
package app.reflect;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public class UnsafeCreator extends UnsafeAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeCreator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) allocateInstance.invoke(unsafe, type);
    }
}
