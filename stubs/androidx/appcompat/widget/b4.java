// Stand-in for Glide's engine-factory argument holder, which no registry serves under this name: the members DispatchHolder reads.
package androidx.appcompat.widget;

public class b4 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
