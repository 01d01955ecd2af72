// Stand-in for the PDF engine's store identity (an internal under a renamed name): the type EntryStore.getId returns.
package identity;

public interface StoreId {
}
