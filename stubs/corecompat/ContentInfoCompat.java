// Stand-in for androidx.core's ContentInfoCompat (API 31 form), which no registry serves under this name: the members DispatchHolder calls.
package corecompat;

public class ContentInfoCompat {
    public final CompatWrapper a;

    public ContentInfoCompat(CompatWrapper compat) {
        this.a = compat;
    }
}
