// Stand-in for an appcompat callback interface, which no registry serves under this name: the members DispatchHolder implements.
package androidx.appcompat.widget;

public interface q_2 {
    void c();
}
