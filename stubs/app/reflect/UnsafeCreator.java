// Stand-in for Gson's UnsafeAllocator on sun.misc.Unsafe, which no registry serves under this name: allocates through Unsafe.allocateInstance.
package app.reflect;

import java.lang.reflect.Method;

import app.alloc.InstanceCreator;

public class UnsafeCreator extends InstanceCreator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeCreator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object create(Class type) throws Exception {
        return allocateInstance.invoke(unsafe, type);
    }
}
