// Stand-in for SmartRefreshLayout's header contract, which the registry serves only built against the old support library, not AndroidX: the type app/scroll/ContentScrollHost implements.
package contract;

public interface ContentScrollPart {
}
