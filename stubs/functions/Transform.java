// Stand-in for arch-core's Function (map step), which no registry serves under this name: the members SwitchingCallback.kt implements.
package functions;

public interface Transform {
    Object onType(Object input);
}
