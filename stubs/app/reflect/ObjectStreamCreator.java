// Stand-in for Gson's UnsafeAllocator on ObjectStreamClass, which no registry serves under this name: allocates through the hidden ObjectStreamClass.newInstance with Object's constructor id.
package app.reflect;

import java.lang.reflect.Method;

import app.alloc.InstanceCreator;

public class ObjectStreamCreator extends InstanceCreator {
    public final Method newInstance;
    public final int constructorId;

    public ObjectStreamCreator(Method newInstance, int constructorId) {
        this.newInstance = newInstance;
        this.constructorId = constructorId;
    }

    @Override
    public Object create(Class type) throws Exception {
        return newInstance.invoke(null, type, constructorId);
    }
}
