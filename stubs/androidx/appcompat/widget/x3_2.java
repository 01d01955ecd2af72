// Stand-in for an appcompat marker interface, which no registry serves under this name: the type callback.MultiRoleHolder implements.
package androidx.appcompat.widget;

public interface x3_2 {
}
