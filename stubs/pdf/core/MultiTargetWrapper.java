// Stand-in for a factory that names its target and kind (Glide's decode-job pool factory in StatusLine's kind 3), which no registry serves under this name: what StatusLine hands to Checks.create.
package pdf.core;

public class MultiTargetWrapper {
    public final Object target;
    public final int kind;

    public MultiTargetWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
