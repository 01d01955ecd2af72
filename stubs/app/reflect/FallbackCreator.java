// Stand-in for Gson's UnsafeAllocator when no way to allocate is found, which no registry serves under this name: refuses every class.
package app.reflect;

import app.alloc.InstanceCreator;

public class FallbackCreator extends InstanceCreator {
    @Override
    public Object create(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
