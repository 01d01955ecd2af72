// Stand-in for a decompiler-merged holder (ContentInfo wrapper, window-callback wrapper), which no registry serves under this name: the members DispatchHolder and ToolbarWindowCallback use.
package z2;

public class c_2 {
    public final Object target;
    public final int kind;

    public c_2(Object target) {
        this(target, 0);
    }

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
