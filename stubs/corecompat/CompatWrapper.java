// Stand-in for a decompiler-merged holder (ContentInfo wrapper, window-callback wrapper), which no registry serves under this name: the members DispatchHolder and ToolbarWindowCallback use.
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
