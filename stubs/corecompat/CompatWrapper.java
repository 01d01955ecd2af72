// Stand-in for a wrapper of a ContentInfo or a window callback, by kind, which no registry serves: the members DispatchHolder and ToolbarWindowCallback use.
package corecompat;

public class CompatWrapper {
    public final Object target;
    public final int kind;

    public CompatWrapper(Object target) {
        this(target, 0);
    }

    public CompatWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
