// Stand-in for Gson's UnsafeAllocator on ObjectStreamClass, which Gson makes as an anonymous class: allocates through the hidden ObjectStreamClass.newInstance with Object's constructor id.
package app.reflect;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public class ObjectStreamCreator extends UnsafeAllocator {
    public final Method newInstance;
    public final int constructorId;

    public ObjectStreamCreator(Method newInstance, int constructorId) {
        this.newInstance = newInstance;
        this.constructorId = constructorId;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) newInstance.invoke(null, type, constructorId);
    }
}
