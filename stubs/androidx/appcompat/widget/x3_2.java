// Stand-in for an appcompat marker interface, which no registry serves under this name: the type kb.x3_2 implements.
package androidx.appcompat.widget;

public interface x3_2 {
}
