// Stand-in for Gson's UnsafeAllocator, which no registry serves under this name: the allocation RequestHelper's newInstance calls, without running a constructor of the class.
package app.alloc;

public abstract class InstanceCreator {
    public abstract Object create(Class type) throws Exception;
}
