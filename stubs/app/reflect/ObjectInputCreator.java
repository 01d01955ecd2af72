// Stand-in for Gson's UnsafeAllocator on ObjectInputStream, which Gson makes as an anonymous class: allocates through the hidden ObjectInputStream.newInstance, running only Object's constructor.
package app.reflect;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public class ObjectInputCreator extends UnsafeAllocator {
    public final Method newInstance;

    public ObjectInputCreator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) newInstance.invoke(null, type, Object.class);
    }
}
