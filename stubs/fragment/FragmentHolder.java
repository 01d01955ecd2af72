// Stand-in for a fragment holder, which no registry serves: the type DispatchHolder's toString names.
package fragment;

public class FragmentHolder {
}
