// Stand-in for SmartRefreshLayout's footer contract, which the registry serves only built against the old support library, not AndroidX: the type app/scroll/NestedScrollHost implements.
package contract;

public interface NestedScrollPart {
}
