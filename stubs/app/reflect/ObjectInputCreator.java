// Stand-in for Gson's UnsafeAllocator on ObjectInputStream, which no registry serves under this name: allocates through the hidden ObjectInputStream.newInstance, running only Object's constructor.
package app.reflect;

import java.lang.reflect.Method;

import app.alloc.InstanceCreator;

public class ObjectInputCreator extends InstanceCreator {
    public final Method newInstance;

    public ObjectInputCreator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object create(Class type) throws Exception {
        return newInstance.invoke(null, type, Object.class);
    }
}
