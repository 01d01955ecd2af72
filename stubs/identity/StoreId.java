// Stand-in for the PDF engine's store identity, an internal: the type EntryStore.getId returns.
package identity;

public interface StoreId {
}
