// Stand-in for Gson's ObjectConstructor, which no registry serves under this name: what RequestHelper implements.
package app.reflect;

public interface ReflectionFactory {
    Object newInstance();
}
