/* Stand-in for databinding-runtime's DataBindingComponent: the type the bindings pass on. */
package androidx.databinding;

public interface DataBindingComponent {
}
